package com.mob.mobverify.util;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

/** Stand-in for MobVerify's DeviceChecker: models (this stand-in's own list) left out of the OPPO workaround. */
public class DeviceChecker {
    private static final List<String> BLOCKED_MODELS = Arrays.asList("PAAM00", "PAAT00", "PACM00", "PACT00");

    public static boolean isBlockedDevice() {
        return BLOCKED_MODELS.contains(Build.MODEL);
    }
}
