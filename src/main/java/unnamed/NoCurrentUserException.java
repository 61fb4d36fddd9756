package unnamed;

/**
 * Thrown when the current user is asked for and nobody is logged in (callers catch it as
 * NoCurrentUserException, as GenericException or as ApiException).
 */
public class NoCurrentUserException extends GenericException {
}
