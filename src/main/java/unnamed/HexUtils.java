package unnamed;

/**
 * Lower-case hex encoding of bytes.
 */
public class HexUtils {

    private static final byte[] DIGITS = "0123456789abcdef".getBytes();

    /**
     * Two hex digits (as ASCII bytes) for each input byte.
     */
    public static byte[] encode(byte[] data) {
        byte[] out = new byte[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0f];
            out[2 * i + 1] = DIGITS[data[i] & 0x0f];
        }
        return out;
    }
}
