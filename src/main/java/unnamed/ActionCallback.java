/*
 * Callback interface with one method for an accepted outcome and one for a declined outcome.
 */
package unnamed;

public interface ActionCallback {
    void onAccepted();
    void onDeclined();
}
