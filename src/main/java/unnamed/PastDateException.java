/*
 * Exception whose getMessage always says the selected date is past.
 */
package unnamed;

public class PastDateException extends Exception {
    @Override
    public String getMessage() {
        return "The selected date is a past date";
    }
}
