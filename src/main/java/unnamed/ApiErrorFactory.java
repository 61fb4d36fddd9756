/*
 * Maps server error codes to ApiException subclasses, passing both message and code to each. Codes
 * 461 and 462 both give ErrorCode461Exception. Any other code gives UnknownServerException with
 * code 500 and no message; for example, create(999, "x") yields getCode() 500 and that class's
 * fixed message.
 */
package unnamed;

import com.evsavel.app.data.ApiException;

public class ApiErrorFactory {
    public static ApiException create(int code, String message) {
        ApiException exception;

        switch (code) {
        case 530:
            exception = new ErrorCode530Exception(message, code);
            break;

        case 490:
            exception = new PictureRemovedException(message, code);
            break;

        case 464:
            exception = new TripPermissionException(message, code);
            break;

        case 463:
            exception = new PicturesAlreadyRegisteredException(message, code);
            break;

        case 462:
            exception = new ErrorCode461Exception(message, code);
            break;

        case 461:
            exception = new ErrorCode461Exception(message, code);
            break;

        case 460:
            exception = new ErrorCode460Exception(message, code);
            break;

        case 459:
            exception = new ErrorCode459Exception(message, code);
            break;

        case 455:
            exception = new ErrorCode455Exception(message, code);
            break;

        case 550:
            exception = new ServerErrorException(message, code);
            break;

        default:
            // The given code and message are not kept; getCode returns 500.
            exception = new UnknownServerException(500);
        }

        return exception;
    }
}
