/*
 * Read-only int fixed at construction and exposed through getValue.
 */
package unnamed;

public class PositionHolder {
    private int value;

    public PositionHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
