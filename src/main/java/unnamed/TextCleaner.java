/*
 * Null returns an empty string instead of throwing, and "  Nice   view " with a line break inside
 * becomes "Nice view".
 */
package unnamed;

/**
 * Makes a one-line text out of a comment (the title a published place's comment gets): line
 * breaks and runs of blanks become single spaces, and the ends are trimmed.
 */
public final class TextCleaner {

    private TextCleaner() {
    }

    public static String clean(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\s+", " ").trim();
    }
}
