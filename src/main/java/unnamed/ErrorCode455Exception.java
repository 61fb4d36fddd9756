/*
 * ApiException that ApiErrorFactory creates for server code 455.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class ErrorCode455Exception extends ApiException {
    public ErrorCode455Exception(String message, int code) {
        super(message, code);
    }
}
