/*
 * ApiException that ApiErrorFactory creates for server code 460, message included.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class ErrorCode460Exception extends ApiException {
    public ErrorCode460Exception(String message, int code)
    {
        super(message, code);
    }
}
