/*
 * Checked exception carrying a message plus an ErrorReason, so callers can branch on no trips
 * found, an API error or a missing login.
 */
package unnamed;

public class TripLoadException extends Exception{

    public enum ErrorReason {
        NO_TRIPS_FOUND,
        API_ERROR,
        NOT_LOGGED
    }

    private ErrorReason reason;

    public TripLoadException(String trip_load_error, ErrorReason reason) {
        super(trip_load_error);
        this.reason = reason;
    }

    public ErrorReason getReason() {
        return reason;
    }
}
