/*
 * ApiException that ApiErrorFactory creates for both codes 461 and 462.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class ErrorCode461Exception extends ApiException {
    public ErrorCode461Exception(String message, int code)
    {
        super(message, code);
    }
}
