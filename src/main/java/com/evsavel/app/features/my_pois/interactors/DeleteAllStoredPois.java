/*
 * One execute with no arguments and no callback, so callers are not told when it finishes.
 */
package com.evsavel.app.features.my_pois.interactors;

/**
 * Clears every POI stored on the device.
 */
public interface DeleteAllStoredPois {

    void execute();
}
