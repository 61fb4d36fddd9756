/*
 * Holder of one public text String given to the constructor.
 */
package unnamed;

public class TextValue {
    public String text;

    public TextValue(String text) {
        this.text = text;
    }
}
