/*
 * Singleton that forwards messages and throwables to the SDK's shared debug logger. Each entry is
 * tagged with a fixed module prefix, so this module's lines can be filtered.
 */
package com.mob.mcl.log;

import com.mob.tools.MobLog;

public class MclLogger {
    private static MclLogger instance = new MclLogger();

    private MclLogger() {
    }

    public static MclLogger getInstance() {
        return instance;
    }

    public void debug(String message) {
        MobLog.getInstance().d("[MC][MCL]" + message);
    }

    public void log(String message) {
        MobLog.getInstance().d("[MC][MCL]" + message);
    }

    public void logThrowable(Throwable throwable) {
        // The throwable-only form logs just the tag as its message, and the stack comes from the
        // throwable argument.
        MobLog.getInstance().d(throwable, "%s", new Object[]{"[MC][MCL]"});
    }

    public void logMessageWithThrowable(String message, Throwable throwable) {
        MobLog.getInstance().d(throwable, "%s", new Object[]{"[MC][MCL] " + message});
    }
}
