/*
 * Upper-cases only the first character of a destination name, so "paris" gives "Paris" and the
 * rest is kept as given.
 */
package unnamed;

/**
 * The text of the tag that shows a destination filter.
 */
public final class TagMapper {

    private TagMapper() {
    }

    public static String fromDestinationName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
