package com.mob;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for Mob's MobSDK: keeps the privacy consent and the application context the other Mob
 * stand-ins work with; the server domain comes from the manifest meta-data "Domain" ("jp", "us").
 */
public class MobSDK {
    public enum Domain { DEFAULT, JP, US }

    private static volatile Context context;
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }

    public static Domain getDomain() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String domain = metaData == null ? null : metaData.getString("Domain");
            if ("jp".equalsIgnoreCase(domain)) {
                return Domain.JP;
            }
            if ("us".equalsIgnoreCase(domain)) {
                return Domain.US;
            }
        } catch (Exception ignored) {
        }
        return Domain.DEFAULT;
    }
}
