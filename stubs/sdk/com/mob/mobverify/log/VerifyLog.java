package com.mob.mobverify.log;

import android.util.Log;

import java.util.IllegalFormatException;

/** Stand-in for MobVerify's VerifyLog: formats the message and logs it through android.util.Log. */
public class VerifyLog {
    private static final String TAG = "MobVerify";
    private static final VerifyLog instance = new VerifyLog();

    private VerifyLog() {
    }

    public static VerifyLog getInstance() {
        return instance;
    }

    public void d(Throwable t) {
        Log.d(TAG, "", t);
    }

    public void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public void d(Throwable t, String format, Object... args) {
        Log.d(TAG, format(format, args), t);
    }

    public void w(Throwable t) {
        Log.w(TAG, t);
    }

    /** A message that does not fit its arguments is logged as it is. */
    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
