/*
 * ApiException for code 464 whose getMessage always returns a fixed permission text instead of the
 * message.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class TripPermissionException extends ApiException {
    public TripPermissionException(String message, int code)
    {
        super(message, code);
    }

    @Override
    public String getMessage() {
        return "You do not have permission to view this trip";
    }
}
