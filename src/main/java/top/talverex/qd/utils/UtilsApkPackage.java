/*
 * Queries the PackageManager for whether a package is installed and for the hex form of its first
 * signature. isApkInstalled returns false for a null context, an empty name or an unknown package,
 * without throwing. getApkSignature logs a not-found exception and returns the empty string from
 * EmptyStrings. Lookups go through two helpers: getPackageInfoSafe passes the checked exception
 * straight through, while getPackageInfoOrThrow rethrows any throwable unchanged via
 * rethrowUnchecked.
 */
package top.talverex.qd.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

public class UtilsApkPackage {

    private static int[] logCodes = new int[]{43279281};
    private static int[] signatureCodes = new int[]{86309511};

    /**
     * @return PackageInfo
     */
    public static PackageInfo getPackageInfoOrThrow(PackageManager pm,String pkgName,int p) throws PackageManager.NameNotFoundException {
        // rethrowUnchecked always throws t itself, so the outer throw is never executed; it only
        // tells the compiler that this path ends.
        try{return pm.getPackageInfo(pkgName,p);}catch (Throwable t){throw rethrowUnchecked(t);}
    }

    public static boolean isEmpty(CharSequence text){
        return TextUtils.isEmpty(text);
    }

    public static PackageManager getPackageManagerFrom(Context	context) {
        return context.getPackageManager();
    }

    public static PackageInfo getPackageInfoSafe(PackageManager pm, String pkgName, int flags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(pkgName, flags);
    }

    /**
     * @param context 上下文
     * @param pkg 包名
     * @return 签名字符串
     */
    public static String getApkSignature(Context context,String pkg){
        // Without this flag the returned PackageInfo leaves signatures null.
        final int PACKAGE_INFO_FLAGS = PackageManager.GET_SIGNATURES;
        try{
            PackageManager pm = getPackageManager(context);
            PackageInfo pi = getPackageInfoOrThrow(pm, pkg,PACKAGE_INFO_FLAGS);
            Signature[] signatures = getSignatures(pi);

            // Only the first signature is used. Only a missing package maps to the empty string;
            // any other failure, such as an empty signature array, propagates to the caller.
            return signatureToString(signatures[0]);

        } catch (PackageManager.NameNotFoundException e) {
            logNameNotFound(e);
            int code = signatureCodes[0];
            if (code >= 0) {
                int next;
                do { next = code & (0x3f6d9e7 ^ code);
                    code = 67117568;
                } while (next != 67117568);
            }
            return EmptyStrings.getEmpty();
        }
    }

    /**
     * @param context 上下文
     * @param pkgName 包名
     * @return 是否安装
     */
    public static boolean isApkInstalled(Context context, String pkgName){
        // A null context or a null or empty name returns false without querying the
        // PackageManager.
        if ((null!=context) && (!isEmpty(pkgName))){
            PackageInfo pi = null;
            try {
                // Flags 0 request no extra data, which is enough to learn whether the package
                // exists; a not-found package leaves pi null, giving false.
                pi = getPackageInfoSafe(getPackageManagerFrom(context), pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                /*no op*/
            }
            return null != pi;
        }
        return false;
    }

    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }

    public static Signature[] getSignatures(PackageInfo packageInfo) {
        return packageInfo.signatures;
    }

    /**
     * toCharsString encodes the signature bytes as lowercase hex, two characters per byte.
     */
    public static String signatureToString(Signature signature) {
        return signature.toCharsString();
    }

    public static void logNameNotFound(PackageManager.NameNotFoundException nnfe) {
        nnfe.printStackTrace();
        int code = logCodes[0];
        if (code >= 0 && code % (0x1f91f05 ^ code) == 43279281) {}
    }

    /**
     * Because the cast to T is erased, t is thrown as it is, with its original type, and a checked
     * exception can pass through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T)t;
    }

}
