package util

import android.content.Context
import app.common.AppPrefs
import java.util.UUID

/**
 * 设备标识
 */
object DeviceUtils {

    /**
     * 本机 uuid：第一次调用时随机生成并存入 AppPrefs.deviceUUID，之后一直返回同一个值
     */
    @JvmStatic
    @Synchronized
    fun getUuid(context: Context): String {
        // Synchronized so two first calls cannot store different uuids. An empty stored value
        // counts as missing and is replaced.
        val stored = AppPrefs.deviceUUID
        if (!stored.isNullOrEmpty()) {
            return stored
        }
        val uuid = UUID.randomUUID().toString()
        AppPrefs.deviceUUID = uuid
        return uuid
    }
}
