package util

object TimeUtils {

    /**
     * Wall-clock time, which can jump when the device time changes.
     */
    @JvmStatic
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
