package util

import java.security.SecureRandom

object RandomUtils {

    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    /** length 个字母数字组成的随机串 */
    @JvmStatic
    fun getRandomString(length: Int): String {
        // Uses a 62-symbol alphabet. Length 0 gives ""; a negative length makes StringBuilder
        // throw.
        val sb = StringBuilder(length)
        repeat(length) {
            sb.append(CHARS[random.nextInt(CHARS.length)])
        }
        return sb.toString()
    }
}
