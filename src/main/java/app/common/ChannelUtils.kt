package app.common

import android.content.Context
import android.content.pm.PackageManager

/**
 * 渠道与应用信息
 */
object ChannelUtils {

    private const val CHANNEL_KEY = "UMENG_CHANNEL"
    private const val DEFAULT_CHANNEL = "official"

    /**
     * 渠道名，取自 application 的 meta-data UMENG_CHANNEL；未配置时为 official
     */
    @JvmStatic
    fun getChannel(context: Context): String {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Metadata values may be non-strings, such as a numeric channel, so get() plus
            // toString() covers both kinds; a blank value also falls back to official.
            appInfo.metaData?.get(CHANNEL_KEY)?.toString()?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package is caught; other exceptions reach the caller.
            DEFAULT_CHANNEL
        }
    }

    /**
     * 关于页的版本文字：该包的版本名，如 "V1.0.0"；查不到时为空串
     */
    @JvmStatic
    fun getVersionText(context: Context, packageName: String): String {
        return try {
            val versionName = context.packageManager.getPackageInfo(packageName, 0).versionName
            // A missing or empty version name gives "" rather than a bare "V" or "Vnull".
            if (versionName.isNullOrEmpty()) "" else "V$versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * 来源 id，即渠道名
     */
    @JvmStatic
    fun getSid(context: Context): String = getChannel(context)

    /**
     * 应用名；任一参数为空或包不存在时为 null
     */
    @JvmStatic
    fun getAppName(context: Context?, packageName: String?): String? {
        // Null or empty input returns null without calling the package manager.
        if (context == null || packageName.isNullOrEmpty()) return null
        return try {
            val pm = context.packageManager
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
