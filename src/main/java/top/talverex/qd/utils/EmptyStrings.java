/*
 * Supplies the empty string that getApkSignature returns for an unknown package.
 */
package top.talverex.qd.utils;

public class EmptyStrings {
    public static String getEmpty(){
        return "";
    }
}
