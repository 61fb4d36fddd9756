/*
 * Checked exception that can be built with or without a message.
 */
package unnamed;

public class ContextualException extends Exception {
    public ContextualException() {
    }

    public ContextualException(String message) {
        super(message);
    }
}
