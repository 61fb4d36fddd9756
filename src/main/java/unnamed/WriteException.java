/*
 * ApiException that carries only a code, with getMessage fixed to a write-error text.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class WriteException extends ApiException {
    public WriteException(int code) {
        super(code);
    }

    @Override
    public String getMessage() {
        return "An error ocurred while writing data";
    }
}
