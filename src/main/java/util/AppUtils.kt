package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * 本应用的版本与包名
 */
object AppUtils {

    /** 版本名；取不到时为空串 */
    @JvmStatic
    fun getVersionName(context: Context): String {
        // A null versionName and a missing package both give "".
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** 版本号；取不到时为 0 */
    @JvmStatic
    fun versionCode(context: Context): Long {
        // Returns a Long so the major part of the version code is kept on devices that report one.
        return try {
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
    }

    @JvmStatic
    fun getAppPackageName(context: Context): String = context.packageName
}
