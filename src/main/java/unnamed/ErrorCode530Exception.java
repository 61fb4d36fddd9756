/*
 * ApiException that ApiErrorFactory creates for server code 530, with its message.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class ErrorCode530Exception extends ApiException {
    public ErrorCode530Exception(String message, int code)
    {
        super(message, code);
    }
}
