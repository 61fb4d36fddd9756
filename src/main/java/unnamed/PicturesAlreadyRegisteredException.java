/*
 * ApiException for code 463; getMessage returns one fixed text whatever message is given, while
 * getCode keeps the code.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class PicturesAlreadyRegisteredException extends ApiException {
    public PicturesAlreadyRegisteredException(String message, int code)
    {
        super(message, code);
    }

    @Override
    public String getMessage()
    {
        return "Pictures in device are already registered by logged user";
    }
}
