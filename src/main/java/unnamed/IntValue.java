/*
 * Mutable holder of one int, set by constructor or field.
 */
package unnamed;

public class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}
