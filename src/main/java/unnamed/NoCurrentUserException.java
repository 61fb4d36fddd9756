package unnamed;

/**
 * Thrown when the current user is asked for and nobody is logged in.
 */
public class NoCurrentUserException extends RuntimeException {
    public NoCurrentUserException() {
        super("No user is logged in");
    }
}
