/*
 * A static wrapper around Integer.valueOf that turns parse failures into null.
 */
package unnamed;

/** Parsing of numbers given as text (Kotlin's String.toIntOrNull for the Java callers). */
public final class StringParsing {

    private StringParsing() {
    }

    /** The decimal integer the text holds, or null when it is null or not such a number. */
    public static Integer toIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            // A sign is accepted but spaces are not: "-7" gives -7, while " 7" and the overflowing
            // "2147483648" give null.
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
