/*
 * Exception whose getMessage always returns the same fixed string.
 */
package unnamed;

public class NotCameraProcessDataException extends Exception {
    @Override
    public String getMessage()
    {
        return "NotCameraProccessDataException";
    }
}
