/*
 * Asks DataConnectionHelper to bring up the data connection only under one combined condition. The
 * condition is: Wi-Fi available, mobile data enabled, a brand match, API level 28 or lower, config
 * platform type 0, and DeviceChecker not blocking the device. Any exception from that request is
 * logged as a warning.
 */
package com.mob.mobverify.util;

import android.os.Build;

import com.mob.MobSDK;
import com.mob.mobverify.DataConnectionHelper;
import com.mob.mobverify.core.VerifyConfig;
import com.mob.mobverify.log.VerifyLog;

public class OppoWorkaround {

    public static void applyOppoWorkaround() {
        if (NetUtils.isWifiAvailable(MobSDK.getContext())
                && NetUtils.isMobileDataEnabled(MobSDK.getContext())
                && Build.BRAND.equalsIgnoreCase("OPPO")
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                && VerifyConfig.getInstance().getPlatformType()==0
                && !DeviceChecker.isBlockedDevice()) {
            try {
                DataConnectionHelper.activateDataConnection(MobSDK.getContext().getApplicationContext());
            } catch (Exception e) {
                VerifyLog.getInstance().w(e);
            }
        }
    }
}
