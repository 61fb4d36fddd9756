/*
 * ApiException whose getMessage always returns a fixed text; ApiErrorFactory uses the code-only
 * constructor with 500 for unlisted codes.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class UnknownServerException extends ApiException {
    public UnknownServerException(int code)
    {
        super(code);
    }

    public UnknownServerException(String message, int code)
    {
        super(message, code);
    }

    @Override
    public String getMessage()
    {
        return "Unknown server error ocurred";
    }
}
