/*
 * Checks the shape of a colour string: a leading #, then exactly six or eight hexadecimal digits.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Colour strings from the server ("#RRGGBB" or "#AARRGGBB"): tells whether one can be given
 * to Color.parseColor without it throwing.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color) || color.charAt(0) != '#') {
            return false;
        }
        // Example: "#FF0000" has six digits and "#80FF0000" has eight, so both pass; "#F00" has
        // three and is rejected here.
        int digits = color.length() - 1;
        if (digits != 6 && digits != 8) {
            return false;
        }
        for (int i = 1; i < color.length(); i++) {
            if (Character.digit(color.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
