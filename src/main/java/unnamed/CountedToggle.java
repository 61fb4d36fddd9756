/*
 * Mutable counter starting at zero with a flag starting true.
 */
package unnamed;

public class CountedToggle {
    public int count;
    public boolean enabled = true;
}
