/*
 * Holds one public String field, set at construction and reassignable.
 */
package unnamed;

public class StringValue {
    public String text;

    public StringValue(String text) {
        this.text = text;
    }
}
