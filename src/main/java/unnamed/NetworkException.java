/*
 * Checked exception, so callers must catch or declare it; it carries at most a message.
 */
package unnamed;

/**
 * A request could not reach the server (no connection).
 */
public class NetworkException extends Exception {

    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }
}
