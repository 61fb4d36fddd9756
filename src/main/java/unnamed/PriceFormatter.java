/*
 * Takes a primitive float, so the null-to-empty-string case of formatPrice never happens here.
 */
package unnamed;

/** The price on a map marker: as the cards show it (see PriceFormatterKt). */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(float price) {
        return PriceFormatterKt.formatPrice(price);
    }
}
