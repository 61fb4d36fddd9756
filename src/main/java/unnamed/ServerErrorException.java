/*
 * ApiException that ApiErrorFactory creates for code 550, keeping message and code.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class ServerErrorException extends ApiException {
    public ServerErrorException(String message, int code)
    {
        super(message, code);
    }
}
