package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Bugly's CrashReport: installs a local uncaught-exception handler that logs the
 * crash and hands it on to the handler that was there before. Nothing is uploaded.
 */
public class CrashReport {
    private static final String TAG = "CrashReport";
    private static boolean installed;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        // Ignores isDebug, which turns on Bugly's own debug log.
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "Uncaught exception in thread " + thread.getName() + " (app " + appId + ")", throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
