/*
 * Checked exception that can be thrown on its own or wrapping an underlying cause.
 */
package unnamed;

public class RequestException extends Exception {
	public RequestException(){
		super();
	}
	public RequestException(Throwable cause){
		super(cause);
	}
}
