/*
 * Parses with Float.parseFloat after trimming, and catches only NumberFormatException.
 */
package unnamed;

/**
 * Reads the rating the server sends as text ("4.5"); text that is not a number gives 0.
 */
public final class RatingParser {

    private RatingParser() {
    }

    public static float parse(String rating) {
        try {
            // Trimming lets " 4.5 " read as 4.5; "abc" gives 0.
            return Float.parseFloat(rating.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
