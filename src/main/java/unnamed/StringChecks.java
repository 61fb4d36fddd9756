/*
 * A single static check, hasText, that scans for the first non-whitespace character.
 */
package unnamed;

/**
 * Text checks on values read from API results.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True when the text is non-null and holds at least one non-whitespace character. */
    public static boolean hasText(CharSequence text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            // Returns at the first non-whitespace character, so "  a" is true and "   " is false.
            if (!Character.isWhitespace(text.charAt(i))) return true;
        }
        return false;
    }
}
