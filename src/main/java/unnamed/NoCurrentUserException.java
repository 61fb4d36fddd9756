package unnamed;

/**
 * Thrown when the current user is asked for and nobody is logged in (callers catch it as
 * NoCurrentUserException or as GenericException).
 */
public class NoCurrentUserException extends GenericException {
}
