/*
 * Single-method contract from free-text input to Hometown suggestions, answered through a typed
 * CollectionDataListener with success or an error code.
 */
package com.evsavel.app.features.sharing_app.interactors;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import com.evsavel.app.model.Hometown;

public interface SearchHomeTownInteractor {
    /**
     * Delivers the hometown suggestions for input through the listener.
     */
    public void loadHometowns(String input, CollectionDataListener<Hometown> listener);
}
