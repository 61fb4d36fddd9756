/*
 * Holds one static no-op so a branch can call it by name; the class cannot be instantiated.
 */
package unnamed;

/**
 * For callbacks that have nothing to do in a branch: the call states it on purpose.
 */
public final class CallbackUtils {

    private CallbackUtils() {
    }

    /** Does nothing with the callback it is given. */
    public static void emptyCallback(Object callback) {
    }
}
