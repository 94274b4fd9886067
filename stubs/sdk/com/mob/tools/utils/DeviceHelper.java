package com.mob.tools.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/** Stand-in for MobTools' DeviceHelper: permission, system-service and IMSI look-ups on one context. */
public class DeviceHelper {
    private static DeviceHelper instance;

    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context;
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new DeviceHelper(app);
        }
        return instance;
    }

    public boolean checkPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Null when the service cannot be had. */
    public Object getSystemServiceSafe(String name) {
        try {
            return context.getSystemService(name);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Null without permission or SIM. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMSI() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getSubscriberId();
        } catch (Throwable t) {
            return null;
        }
    }
}
