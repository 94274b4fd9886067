/*
 * Returns one hidden text through getText, which decodes a fixed literal and interns the result.
 * The decoding uses the same four-position scheme as StringTable, but with its own constants.
 */
package top.talverex.qd;

public class TextProvider{
    /**
     * 隐藏内容
     * @return 内容
     */
    public static String getText() {
        return xorDecode("").intern();
    }
    
    /**
     * 按位置轮换异或密钥解码字符串
     */
    private static String xorDecode(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Position modulo 4 selects the step, and each cast to char keeps only the low 16 bits
            // of the XOR or complement.
            switch (i % 4) {
                case 0:
                    sb.append((char) (chars[i] ^ 0x37cc6));
                    break;
                case 1:
                    sb.append((char) (chars[i] ^ 0x582d2898));
                    break;
                case 2:
                    sb.append((char) (chars[i] ^ 0x52a37e66));
                    break;
                default:
                    sb.append((char) (~chars[i]));
                    break;
            }
        }
        return sb.toString();
    }
}
