/*
 * Encodes bytes as Base64 with NO_WRAP, so the output contains no line breaks.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
