/*
 * One setter registers a ToggleListener, and each result arrives as a single boolean state.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

/**
 * Exposes a listener that receives the new toggled state.
 */
public interface GetNetworkStateInteractor {
    void setResultListener(ToggleListener toggleListener);

    public interface ToggleListener {
        void onResult(boolean newState);
    }
}
