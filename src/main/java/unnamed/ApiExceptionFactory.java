/*
 * Offers two entry points that make the same single call to ApiErrorFactory.create, so they always
 * return identical results for the same code and message.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

/**
 * Turns an HTTP status and message into the app's ApiException type, the same mapping as
 * ApiErrorFactory.
 */
public class ApiExceptionFactory {

    public static ApiException create(int code, String message) {
        return ApiErrorFactory.create(code, message);
    }

    public static ApiException getException(int code, String message) {
        return ApiErrorFactory.create(code, message);
    }
}
