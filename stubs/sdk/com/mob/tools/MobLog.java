package com.mob.tools;

import android.util.Log;

import java.util.IllegalFormatException;

/** Stand-in for MobTools' MobLog: formats the message and logs it through android.util.Log. */
public class MobLog {
    private static final String TAG = "MobLog";
    private static final MobLog instance = new MobLog();

    private MobLog() {
    }

    public static MobLog getInstance() {
        return instance;
    }

    public void d(Object format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public void d(Throwable t, Object format, Object... args) {
        Log.d(TAG, format(format, args), t);
    }

    /** A message that does not fit its arguments is logged as it is. */
    private static String format(Object format, Object... args) {
        String text = String.valueOf(format);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return text;
        }
    }
}
