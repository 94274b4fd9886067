/*
 * Decrypts hex-encoded AES ciphertext into a string: decrypt builds a key from the key string,
 * parses the hex text with hexToBytes, and runs the cipher in one doFinal call.
 */
package app.common;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @Description: aes加密算法
 */
public class AesUtil {
    /**
     * 解密
     *
     * @param key  AES密钥
     * @param data 十六进制表示的密文数据
     * @return 明文
     */
    public static String decrypt(String key, String data) throws Exception {
        Key k = buildSecretKey(key);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, k);
        // Padding checks in doFinal can throw, and that exception propagates out of decrypt to the
        // caller.
        byte[] bytes = cipher.doFinal(hexToBytes(data));
        return new String(bytes);
    }

    /**
     * 将AES字符串key变为Key
     *
     * @param key AES密钥
     */
    public static Key buildSecretKey(String key) {
        try {
            // The key bytes come from the platform default charset, and Cipher.init accepts them
            // only if they total 16, 24 or 32 bytes.
            return new SecretKeySpec(key.getBytes(), "AES");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * 将十六进制字符数组转换为二进制字节数组
     *
     * @param hex 十六进制表示的字符串
     */
    public static byte[] hexToBytes(String hex) {
        char[] hexChar = hex.toCharArray();
        int length = hex.length() / 2;
        byte[] b = new byte[length];
        String hexIndex = "0123456789abcdef";
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // Each pair of characters becomes one byte, e.g. a1 gives 10*16+1 = 161, stored as
            // byte -95; with an odd length the last character is dropped by the halving above.
            int value = hexIndex.indexOf(hexChar[pos]) * 16;
            value += hexIndex.indexOf(hexChar[pos + 1]);
            b[i] = (byte) (value & 0xFF);
        }
        return b;
    }
}
