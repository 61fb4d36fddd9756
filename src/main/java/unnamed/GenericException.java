package unnamed;

/**
 * Checked exception with no message or code: an ApiException of code 0 (callers catch either).
 */
public class GenericException extends com.evsavel.app.data.ApiException {}
