/*
 * Static helpers that read telephony, connectivity and package metadata through the SDK's app
 * context, and turn them into carrier codes, network checks, regional URLs and log-friendly
 * strings. Carrier lookups first need a ready SIM and enabled mobile data. They then read the
 * operator code by reflection, using a method name built by hexToString. getOperatorType maps that
 * code to a number, and getCarrierName maps the number to a label. Most lookups catch and log
 * their failures, so callers get a fallback value (empty string, 0, -1, false or null) instead of
 * an exception.
 */
package com.mob.mobverify.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.mobverify.core.VerifyConfig;
import com.mob.mobverify.exception.VerifyException;
import com.mob.mobverify.log.VerifyLog;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.utils.ReflectHelper;
import com.mob.tools.utils.ResHelper;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;

public class NetUtils {
    //返回SIM卡运营商代码，未插SIM卡或数据网络未开启时返回空串
    public static String getOperator() {

        // Both guards run before the reflective call, so a missing SIM or disabled mobile data
        // gives an empty code even when the telephony service could answer.
        if(!isSimReady()){
            return "";
        }
        if (!isMobileDataEnabled(MobSDK.getContext())) {
            return "";
        }
        String opCode = "";
        try {
            // The method name is built at runtime from hex by hexToString and invoked reflectively
            // on the telephony service. If this fails, opCode stays empty.
            opCode = (String) ReflectHelper.invokeInstanceMethod((TelephonyManager) MobSDK.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE), hexToString("67657453696D4F70657261746F72"));
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t, "[MobVerify] ==>%s", "Get op code err");
        }


        return opCode;
    }

    /**
     * 获取运营商类型，
     *
     * @return 0代表cty_unknown，1代表中国移动，2代表中国联通，3代表中国电信,-1代表没插sim卡,-2代表蜂窝数据未开启
     */
    public static int getOperatorType() {

        // The -1 check comes before the -2 check, so a device with no ready SIM reports -1
        // whatever its data state.
        if(!isSimReady()){
            return -1; //NOSIM
        }


        if (!isMobileDataEnabled(MobSDK.getContext())) {
            return -2;
        }


        int type = 0;

        try {

            String opCode = (String) ReflectHelper.invokeInstanceMethod((TelephonyManager) MobSDK.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE), hexToString("67657453696D4F70657261746F72"));

            // A null code leaves type at 0, the unknown value.
            if (opCode != null) {
                // Codes are matched exactly. For example, "46006" gives 2 and "46005" gives 3,
                // while any other code, including one with extra characters, falls to 0.
                if (opCode.equals("46001") || opCode.equals("46006") || opCode.equals("46009")) {
                    type = 2;
                } else if (opCode.equals("46000") || opCode.equals("46002") || opCode.equals("46004") || opCode.equals("46007")) {
                    type = 1;
                } else if (opCode.equals("46003") || opCode.equals("46005") || opCode.equals("46011")) {
                    type = 3;
                } else {
                    type = 0;
                }
            }

        } catch (Throwable t) {
            // An exception during lookup or matching also yields -1, which is the same value used
            // for no SIM.
            type = -1;
            VerifyLog.getInstance().d(t, "[MobVerify][%s][%s] ==>%s", "Util", "isMobileDataEnabled", "Check mobile data encountered exception");
        }


        return type;
    }


    /**
     * @return 移动 CMCC，联通 CUCC，电信 CTCC，代表不明白的运营商 UNKNOWN，-1代表没插sim卡,NOSIM，-2代表蜂窝数据未开启
     */
    public static String getCarrierName() {
        // The fallback after the switch covers any other integer, although getOperatorType only
        // returns values from -2 to 3.
        int type = getOperatorType();
        switch (type) {
            case -1:
                return "NOSIM";
            case -2:
                return "CELLULAR_DISABLED";
            case 0:
                return "UNKNOWN";
            case 1:
                return "CMCC";
            case 2:
                return "CUCC";
            case 3:
                return "CTCC";
        }
        return "UNKNOWN";
    }


    /**
     * 判断是否插入sim卡
     */
    public static boolean isSimReady() {
        TelephonyManager telephonyManager = (TelephonyManager) MobSDK.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; absent, locked and other states all return false.
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }


    /**
     * @return 0:ctcc 1:cucc 2:cmcc 默认没禁用为0，禁用为1
     */
    public static int[] getDisabledCarriers() {

        // Indexes 0, 1 and 2 follow the order given in the Javadoc, and a slot set to 1 is
        // disabled. Config flags are applied first, and manifest metadata can only add disabled
        // slots, never clear one.
        int[] disableTypes = {0,0,0};

        //0 ctcc
        if (VerifyConfig.getInstance().getCtccDisabled() != 0) {
            disableTypes[0] = 1;
        }
        //1 cucc
        if (VerifyConfig.getInstance().getCuccDisabled() != 0) {
            disableTypes[1] = 1;
        }
        //2 cmcc
        if (VerifyConfig.getInstance().getCmccDisabled() != 0) {
            disableTypes[2] = 1;
        }

        //默认未禁用自动认证
        Bundle metaData = null;
        try {
            // Failures while reading metadata are swallowed, leaving metaData null so that only
            // the config flags apply.
            metaData = MobSDK.getContext().getPackageManager().getPackageInfo(MobSDK.getContext().getPackageName(),
                    PackageManager.GET_META_DATA).applicationInfo.metaData;
        } catch (Throwable t) {
        }
        if (metaData != null) {
            String operator = metaData.getString("Mob-Disable");
            // A missing or empty metadata entry returns the config-only result.
            if(TextUtils.isEmpty(operator)){
                return disableTypes;
            }
            // Matching is a case-insensitive substring test, so a value such as "CTCC,cmcc"
            // disables slots 0 and 2.
            if (operator.toLowerCase().contains("ctcc")) {
                disableTypes[0] = 1;
            }
            if (operator.toLowerCase().contains("cucc")) {
                disableTypes[1] = 1;
            }
            if (operator.toLowerCase().contains("cmcc")) {
                disableTypes[2] = 1;
            }
        }
        return disableTypes;
    }

    /**
     * 获取内网ip地址
     *
     * @return ip地址
     */
    public static String getPrivateIp() {
        // Every interface and address is walked, and ipAddress is overwritten on each non-loopback
        // IPv4 hit. The result is therefore the last such address enumerated, or empty if there is
        // none.
        String ipAddress = "";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && (inetAddress instanceof Inet4Address)) {
                        ipAddress = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // On a SocketException the method logs and returns whatever ipAddress holds, which is
            // empty if nothing was found yet.
            VerifyLog.getInstance().d("[MobVerify][%s][%s] ==>%s", "Utils",
                    "getPrivateIp", e.toString());
        }
        return ipAddress;
    }


    /**
     * Unlike getOperator, this skips the SIM and mobile-data guards, and it returns null rather
     * than an empty string when the reflective call fails.
     */
    public static String getMnc() {
        String opCode = null;
        try {
            opCode = (String) ReflectHelper.invokeInstanceMethod((TelephonyManager) MobSDK.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE), hexToString("67657453696D4F70657261746F72"));
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t, "[MobVerify][%s][%s] ==>%s", "Util", "getMNC", "Check mobile data encountered exception");
        }

        return opCode;
    }

    /**
     * Check if WiFi is present and available
     * @param context The Application Context
     * @return true if available, false otherwise.
     */
    public static boolean isWifiAvailable(Context context) {
        // Returns true only when there is an active network that reports available and whose type
        // is Wi-Fi. A null manager or no active network gives false.
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }


    /**
     * @param context Application Context
     * @return NetworkInfo or null
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // The system service is looked up on the application context, whichever context the caller
        // passed.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        return manager.getActiveNetworkInfo();
    }


    public static boolean isComponentLoaded(String className) {
        boolean isLoaded = false;
        try {
            // Loading the class by name is the whole test: success counts as loaded, and any
            // throwable counts as not loaded.
            ReflectHelper.importClass(className);
            VerifyLog.getInstance().d("[MobVerify] ==>%s", "Utils", "checkComponent", "xiaowo component loaded success");
            isLoaded = true;
        } catch (Throwable t) {
            isLoaded = false;
            VerifyLog.getInstance().d("[MobVerify] ==>%s", "Utils", "checkComponent", "xiaowo component loaded fail");
        }
        return isLoaded;
    }


    public static String hexToString(String hexStr) {
        // Each pair of characters becomes one byte, built from their positions in the uppercase
        // digit string; for example, "7F" gives 7*16+15 = 127. A trailing odd character is dropped
        // because the length is halved with integer division, and the bytes are decoded with the
        // platform default charset.
        char[] chars = hexStr.toCharArray();
        int length = hexStr.length() / 2;
        byte[] bytes = new byte[length];

        for (int i = 0; i < length; ++i) {
            int pos = i * 2;
            bytes[i] = (byte) ("0123456789ABCDEF".indexOf(chars[pos]) * 16 + "0123456789ABCDEF".indexOf(chars[pos + 1]) & 255);
        }

        return new String(bytes);
    }


    public static String buildRegionalUrl(String url) {
        // Empty input, and URLs without an http or https scheme, go straight to the request check
        // with no region prefix.
        if (TextUtils.isEmpty(url)) {
            return NetworkHelper.checkHttpRequestUrl(url);
        }

        url = url.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return NetworkHelper.checkHttpRequestUrl(url);
        }

        String region = "";
        // Only the JP and US domains map to a prefix. Every other domain leaves region empty, so
        // the trimmed URL passes through unchanged.
        switch (MobSDK.getDomain()) {
            case JP:
                region = "jp";
                break;
            case US:
                region = "us";
                break;
            default:
                region = "";
                break;
        }

        if (TextUtils.isEmpty(region)) {
            return NetworkHelper.checkHttpRequestUrl(url);
        }

        // The region label and a dot are inserted right after the scheme separator. For an https
        // URL, "://" is found at index 5, so protocolEndIndex is 8 and the label goes in front of
        // the host.
        int protocolEndIndex = url.indexOf("://") + 3;
        String newUrl = url.substring(0, protocolEndIndex) + region + "." + url.substring(protocolEndIndex);
        return NetworkHelper.checkHttpRequestUrl(newUrl);
    }


    /**
     * @param context context
     * @return 数据网络网络开启为true，未开启为false
     */
    public static boolean isMobileDataEnabled(Context context) {
        boolean enabled = false;
        try {
            // The method is looked up by name on ConnectivityManager and made accessible. Any
            // failure, including the method being absent, is logged and returns false.
            Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            enabled = (boolean) getMobileDataEnabledMethod
                    .invoke((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        } catch (Throwable t) {
            VerifyLog.getInstance().d(t, "[MobVerify][%s][%s] ==>%s", "Util", "isMobileDataEnabled", "Check mobile data encountered exception");
        }
        return enabled;
    }


    public static String getErrorMessage(int status, String defaultMsg) {
        // The resource name is the prefix plus the status, so status 1001 looks up
        // mob_verify_error_msg_1001. An id of 0 or less means there is no such string, and
        // defaultMsg is returned.
        int errorMsgId = ResHelper.getStringRes(MobSDK.getContext(), "mob_verify_error_msg_" + status);
        if (errorMsgId > 0) {
            return MobSDK.getContext().getString(errorMsgId);
        }

        return defaultMsg;
    }

    public static String getPageOneKeyLoginText(String key, String defaultMsg) {
        // Uses the same lookup pattern keyed by text, but a found id is resolved through
        // StringResolver instead of the context.
        int textId = ResHelper.getStringRes(MobSDK.getContext(), "mob_verify_page_one_key_login_" + key);
        if (textId > 0) {
            return StringResolver.resolve(textId);
        }

        return defaultMsg;
    }


    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // Any available active network counts, whatever its type.
        return networkInfo != null && networkInfo.isAvailable();
    }

    public static String getCauseMessage(VerifyException e) {
        String msgSecond = "";
        if (e != null) {
            Throwable cause = e.getCause();
            // Returns the cause's message, which may itself be null. The result is empty when e or
            // its cause is null.
            if (cause != null) {
                msgSecond = cause.getMessage();
            }
        }
        return msgSecond;
    }

    public static String getErrorDetail(VerifyException e) {
        String msgFirst = "";
        String msgSecond = "";
        String detail = "";
        if (e != null) {
            msgFirst = e.getMessage();
            Throwable cause = e.getCause();
            if (cause != null) {
                msgSecond = cause.getMessage();
            }
        }

        // If e has no message, only the cause message is returned. Otherwise both are joined; for
        // example, "timeout" with cause "reset" becomes "timeout :\n\t reset".
        if (TextUtils.isEmpty(msgFirst)) {
            detail = msgSecond;
        } else {
            detail = msgFirst + " :\n\t " + msgSecond;
        }

        return detail;
    }


    public static String mapToString(Map map) {
        if(map==null){
            return "";
        }
        try {
            String result = "[";
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry entry : entrySet) {
                // Entries are appended as space-separated key:value pairs, with null values shown
                // empty; for example, {a=1, b=null} gives "[ a:1 b: ]". A null map returns an
                // empty string, and so does a failure during iteration, after it is logged.
                result = result + " " + entry.getKey()+":"+(entry.getValue()==null?"":entry.getValue());
            }
            return result+" ]";
        } catch (Throwable e) {
            VerifyLog.getInstance().d(e, "[MobVerify][%s][%s] ==>%s",
                    "Utils", "map2String", "Convert map to String error");
        }
        return "";
    }


}
