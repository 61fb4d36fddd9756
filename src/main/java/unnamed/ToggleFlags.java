/*
 * Public counter starting at zero alongside a flag starting true.
 */
package unnamed;

public class ToggleFlags {
    public int count;
    public boolean enabled = true;
}
