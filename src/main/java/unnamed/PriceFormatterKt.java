/*
 * Rounds to the nearest whole unit before formatting, e.g. 1234.5 becomes 1235, shown as "1,235"
 * in an English default locale; null gives an empty string.
 */
package unnamed;

import java.text.NumberFormat;

/** Prices as the hotel and tour cards show them: whole units, with the locale's grouping. */
public final class PriceFormatterKt {

    private PriceFormatterKt() {
    }

    public static String formatPrice(Float price) {
        return price == null ? "" : NumberFormat.getIntegerInstance().format(Math.round(price));
    }
}
