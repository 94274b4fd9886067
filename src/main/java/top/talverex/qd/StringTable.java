/*
 * Exposes static accessors, each passing a fixed literal through the private xorDecode and
 * interning the result. Because of the interning, equal decoded strings share one pooled instance.
 * The only exception is emptyValue, which returns its literal directly without decoding.
 */
package top.talverex.qd;

/**
 * 编码字符串表
 */
public class StringTable {
    /**
     * Every call decodes again, but intern returns the pooled copy, so repeated calls yield the
     * same String object and may be compared by reference.
     */
    public static String firstValue() { return xorDecode("").intern(); }
    public static String secondValue() { return xorDecode("").intern(); }
    public static String thirdValue() { return xorDecode("").intern(); }
    public static String fourthValue() { return xorDecode("").intern(); }
    public static String fifthValue() { return xorDecode("").intern(); }
    public static String sixthValue() { return xorDecode("").intern(); }
    public static String emptyValue() { return ""; }

    /**
     * 按位置轮换异或密钥解码字符串
     */
    private static String xorDecode(String s) {
        // The output always has exactly as many chars as the input, one decoded char per position.
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Position modulo 4 picks the step. For example, positions 0, 4 and 8 use the first
            // constant, 1, 5 and 9 the second, 2, 6 and 10 the third, and positions 3, 7 and 11
            // are complemented.
            switch (i % 4) {
                case 0:
                    // The XOR is computed in int, and the cast to char keeps only the low 16 bits,
                    // so bits above 16 in a wider constant have no effect.
                    sb.append((char) (chars[i] ^ 0x3bf26));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x5847fa60));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0xfafcab5));
                    break;
                default:
                    // The complement flips every bit of the promoted char. For example, 0x0041
                    // becomes 0xFFBE after the cast, and applying it again restores 0x0041.
                    sb.append((char) (~chars[i]));
                    break;
            }
        }
        return sb.toString();
    }

    public static String seventhValue() { return xorDecode("").intern(); }
    public static String eighthValue() { return xorDecode("").intern(); }
    public static String ninthValue() { return xorDecode("").intern(); }
    public static String tenthValue() { return xorDecode("").intern(); }
    public static String eleventhValue() { return xorDecode("").intern(); }
    public static String twelfthValue() { return xorDecode("").intern(); }
    public static String thirteenthValue() { return xorDecode("").intern(); }
    public static String fourteenthValue() { return xorDecode("").intern(); }
    public static String fifteenthValue() { return xorDecode("").intern(); }
    public static String sixteenthValue() { return xorDecode("").intern(); }

}
