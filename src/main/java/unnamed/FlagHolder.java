/*
 * Mutable holder of one boolean flag whose value starts true.
 */
package unnamed;

public class FlagHolder {
    public boolean enabled = true;
}
