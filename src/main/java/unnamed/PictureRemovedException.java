/*
 * ApiException for code 490 whose getMessage always returns a fixed text instead of the given
 * message.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class PictureRemovedException extends ApiException {
    public PictureRemovedException(String message, int code)
    {
        super(message, code);
    }

    @Override
    public String getMessage()
    {
        return "Picture was removed";
    }
}
