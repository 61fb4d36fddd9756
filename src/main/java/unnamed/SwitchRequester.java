package unnamed;

/**
 * Exposes a listener that receives the new on or off state.
 */
public interface SwitchRequester {
    void setResultListener(SwitchListener switchListener);

    public interface SwitchListener {
        void onResult(boolean newState);
    }
}
