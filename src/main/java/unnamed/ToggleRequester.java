package unnamed;

/**
 * Exposes a listener that receives the new toggled state.
 */
public interface ToggleRequester {
    void setResultListener(ToggleListener toggleListener);

    public interface ToggleListener {
        void onResult(boolean newState);
    }
}
