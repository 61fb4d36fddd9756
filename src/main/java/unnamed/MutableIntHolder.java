/*
 * Private int starting at zero, read and written through accessors.
 */
package unnamed;

public class MutableIntHolder {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
