/*
 * ApiException that ApiErrorFactory creates when the server reports code 459.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class ErrorCode459Exception extends ApiException {
    public ErrorCode459Exception(String message, int code)
    {
        super(code);
    }
}
