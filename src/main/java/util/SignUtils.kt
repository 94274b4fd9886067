package util

import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 请求签名用的工具
 */
object SignUtils {

    /** 32 位小写十六进制 MD5（UTF-8） */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun getMD5(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Masking gives 0..255, since Byte is signed. Padding below 0x10 keeps two chars per
            // byte, e.g. 0x0a becomes "0a", not "a".
            val v = b.toInt() and 0xff
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }

    /**
     * 按 key 升序拼成 "k1=v1&k2=v2"；urlEncode 为 true 时 value 以 UTF-8 做 URL 编码。
     * null 的 key 被跳过，null 的 value 当作空串。
     */
    @JvmStatic
    fun formatUrlMap(paraMap: Map<out String?, String?>, urlEncode: Boolean): String {
        // Keys sort in String order, which is case-sensitive ("B" before "a"). Example: {b="x y",
        // a=null} with urlEncode gives "a=&b=x+y", because URLEncoder writes a space as '+'.
        return paraMap.entries
            .filter { it.key != null }
            .sortedBy { it.key!! }
            .joinToString("&") { entry ->
                val value = entry.value ?: ""
                "${entry.key}=${if (urlEncode) URLEncoder.encode(value, "UTF-8") else value}"
            }
    }
}
