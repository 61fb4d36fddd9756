/*
 * Static three-way mapping from a status string to a Boolean that can be true, false or null.
 */
package unnamed;

/**
 * A permission's status as the server keeps it ("granted", "pending", "denied" ...) read as
 * given or not: only a granted (or accepted) status counts as given; one the user has not answered
 * yet ("pending") is neither (null).
 */
public final class PermissionStatusParser {

    private PermissionStatusParser() {
    }

    /**
     * A null status counts as not given (false), unlike "pending". Case and surrounding spaces are
     * ignored, so " Granted " gives true.
     */
    public static Boolean parse(String status) {
        if (status == null) {
            return false;
        }
        String value = status.trim().toLowerCase(java.util.Locale.ROOT);
        if (value.equals("pending")) {
            return null;
        }
        // "true" and "1" also count as given; any other text, including an unknown status, gives
        // false.
        return value.equals("granted") || value.equals("accepted") || value.equals("true") || value.equals("1");
    }
}
