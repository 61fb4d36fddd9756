/*
 * A single-method callback that takes the registration outcome as a boolean.
 */
package unnamed;

/**
 * Answer of a hometown registration: true when the server took the hometown.
 */
public interface SetHometownCallback {
    void onResult(boolean response);
}
