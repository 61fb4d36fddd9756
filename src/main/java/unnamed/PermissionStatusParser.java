package unnamed;

/**
 * A permission's status as the server keeps it ("granted", "pending", "denied" ...) read as
 * given or not: only a granted (or accepted) status counts as given.
 */
public final class PermissionStatusParser {

    private PermissionStatusParser() {
    }

    public static boolean parse(String status) {
        if (status == null) {
            return false;
        }
        String value = status.trim().toLowerCase(java.util.Locale.ROOT);
        return value.equals("granted") || value.equals("accepted") || value.equals("true") || value.equals("1");
    }
}
