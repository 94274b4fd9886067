package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's UMConfigure: keeps the app key, channel and switches it is given; nothing
 * is sent anywhere. The log switch makes MobclickAgent log what it records.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean initialized;
    private static boolean encryptEnabled;
    private static boolean logEnabled;

    public static synchronized void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /**
     * Only stores these values and ignores context and pushSecret, while Umeng's init starts its
     * SDK.
     */
    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        initialized = true;
        if (logEnabled) {
            Log.d("UMConfigure", "init key=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
        }
    }

    public static synchronized void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static synchronized boolean isLogEnabled() {
        return logEnabled;
    }
}
