/*
 * Finds the SIM that carries mobile data and reads its ICCID or subscriber ID. getIccId and
 * getImsi both check mobile data through a hidden ConnectivityManager method and list the active
 * subscriptions, which needs READ_PHONE_STATE. They then take the first subscription whose MCC+MNC
 * equals NetUtils.getOperator(). The context and DeviceHelper are captured once in static fields
 * when the class initializes. Errors are logged and turned into empty or default values.
 */
package com.mob.mobverify.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;
import com.mob.mobverify.log.VerifyLog;
import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.ReflectHelper;

import java.util.List;

public class SimUtils {
    private static Context context = MobSDK.getContext();
    private static DeviceHelper deviceHelper = DeviceHelper.getInstance(context);

    /**
     * Any throwable from the permission check is treated as not granted.
     */
    public static boolean hasPermission(String perm) {
        try {
            //有权限
            return deviceHelper.checkPermission(perm);
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t);
        }
        //无权限
        return false;
    }

    public static String getIccId() {
        String targetIccId = "";
        boolean dataSim;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) deviceHelper.getSystemServiceSafe(Context.CONNECTIVITY_SERVICE);
            //只有在可以联网数据流量才有效
            if (isMobileDataEnabled(connectivityManager)) {
                List<SubscriptionInfo> allSubscriptions = getActiveSubscriptions();
                //是否存在SIM卡
                if (allSubscriptions != null && !allSubscriptions.isEmpty()) {
                    //对所有SIM卡进行循环判断，拿到正在使用的哪一张SIM
                    for (SubscriptionInfo subscriptionInfo : allSubscriptions) {
                        int subId = getSubId(subscriptionInfo);
                        dataSim = isDataSim(subscriptionInfo);
                        if (dataSim) {
                            targetIccId = subscriptionInfo.getIccId();
                            break;
                        }
                    }
                }
            } else {
                VerifyLog.getInstance().d("[MobVerify] ==>%s", "Data network OFF");
            }
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t);
        }
        VerifyLog.getInstance().d("[MobVerify] ==>%s", "iccid: " + targetIccId);
        return targetIccId;
    }

    @SuppressLint("MissingPermission")
    public static List<SubscriptionInfo> getActiveSubscriptions() {
        List<SubscriptionInfo> allSubscriptions = null;
        try {
            // The service is looked up by its string name. Without READ_PHONE_STATE the list stays
            // null rather than empty, and callers check for both.
            SubscriptionManager subscriptionManager = (SubscriptionManager) deviceHelper.getSystemServiceSafe("telephony_subscription_service");
            if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                allSubscriptions = subscriptionManager.getActiveSubscriptionInfoList();
            }
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t);
        }
        return allSubscriptions;
    }

    public static boolean isDataSim(SubscriptionInfo subscriptionInfo) {
        boolean isDataSim = false;
        try {
            if (subscriptionInfo != null) {
                //getMobileCountryCode
                int mcc = subscriptionInfo.getMcc();
                //getMobileNetworkCode
                int mnc = subscriptionInfo.getMnc();
                String simOperator = "";
                // Single-digit MNCs are padded to two digits to match the operator code form. For
                // example, MCC 460 with MNC 1 gives "46001", while MNC 11 gives "46011".
                if (mnc < 10) {
                    simOperator = String.valueOf(mcc) + "0" + String.valueOf(mnc);
                } else {
                    simOperator = String.valueOf(mcc) + String.valueOf(mnc);
                }
                // NetUtils.getOperator() is called again for each subscription. It returns empty
                // when no SIM is ready or data is off, and then no subscription matches.
                isDataSim = NetUtils.getOperator().equals(simOperator);
            }
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t);
        }
        VerifyLog.getInstance().d("[MobVerify] ==>%s", "isDataSim: " + isDataSim);
        return isDataSim;
    }

    public static int getSubId(SubscriptionInfo subscriptionInfo) {
        int subId = 0;
        try {
            if (subscriptionInfo != null) {
                // The slot index is passed by reflection to the static getSubId(int), and the
                // first returned id is used. A null or empty result throws, the exception is
                // caught, and subId stays 0.
                int simSlotIndex = subscriptionInfo.getSimSlotIndex();
                SubscriptionManager subscriptionManager = (SubscriptionManager) deviceHelper.getSystemServiceSafe("telephony_subscription_service");
                //反射获取simSubId
                Class<?> subscriptionManagerClass = ReflectHelper.importClass("android.telephony.SubscriptionManager");
                int[] subIds = (int[]) ReflectHelper.invokeStaticMethod(subscriptionManagerClass, "getSubId", new Object[]{simSlotIndex}, new Class[]{int.class});
                subId = subIds[0];
            }
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t);
        }
        VerifyLog.getInstance().d("[MobVerify] ==>%s", "subId: " + subId + " >>> " + subscriptionInfo);
        return subId;
    }


    public static String getImsi() {
        String imsi = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) deviceHelper.getSystemServiceSafe(Context.CONNECTIVITY_SERVICE);
            if (isMobileDataEnabled(connectivityManager)) {
                List<SubscriptionInfo> allSubscriptions = getActiveSubscriptions();
                if (allSubscriptions == null || allSubscriptions.isEmpty()) {
                    return imsi;
                }
                for (SubscriptionInfo subscriptionInfo : allSubscriptions) {
                    // The subscription id is computed for every entry but used only for the data
                    // SIM.
                    int subId = getSubId(subscriptionInfo);
                    if (isDataSim(subscriptionInfo)) {
                        imsi = getImsiForSubId(subId);
                        break;
                    }
                }
            } else {
                VerifyLog.getInstance().d("[MobVerify] ==>%s", "Data network OFF");
            }
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t, "[MobVerify] ==>%s", t.getMessage());
            // Only a failure in this outer flow falls back to DeviceHelper's own IMSI lookup. An
            // empty result from getImsiForSubId is returned unchanged.
            imsi = deviceHelper.getIMSI();
        }
        return imsi;
    }

    private static String getImsiForSubId(int subId) {
        String imsi = "";
        try {
            if (deviceHelper.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager telephonyManager = (TelephonyManager) deviceHelper.getSystemServiceSafe(Context.TELEPHONY_SERVICE);
                // getSubscriberId is called by reflection with the subscription id. Without the
                // permission, or on failure, the result is empty.
                imsi = (String) ReflectHelper.invokeInstanceMethod(telephonyManager, "getSubscriberId", new Object[]{subId}, new Class[]{int.class});
            }
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t, "[MobVerify] ==>%s", t.getMessage());
        }
        return imsi;
    }

    private static boolean isMobileDataEnabled(ConnectivityManager connectivityManager) {
        boolean isDataOn = false;
        try {
            //这个方法是隐藏方法，反射调用获取是否开启数据流量
            isDataOn = (Boolean) ReflectHelper.invokeInstanceMethod(connectivityManager, "getMobileDataEnabled");
            VerifyLog.getInstance().d("[MobVerify] ==>%s", "data is on ---------" + isDataOn);
        } catch (Throwable th) {
            VerifyLog.getInstance().d(th, "[MobVerify] ==>%s", "data is on ----reflect error-----");
        }
        return isDataOn;
    }
}
