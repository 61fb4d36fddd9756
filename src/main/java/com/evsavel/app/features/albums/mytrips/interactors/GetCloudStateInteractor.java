/*
 * Declares one setter for a listener that receives a boolean state whenever a result is ready.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

/**
 * Exposes a listener that receives the new on or off state.
 */
public interface GetCloudStateInteractor {
    void setResultListener(SwitchListener switchListener);

    public interface SwitchListener {
        void onResult(boolean newState);
    }
}
