/*
 * Contract for saving an edited trip. The implementation copies the item, writes both the item and
 * its state, and reports the copy or an error code through the callback.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import unnamed.InteractorCallback;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * Stores a trip's changed upload settings and state; the resulting trip comes back through the callback on the main thread.
 */
public interface UpdateTripInteractor extends Interactor {
    void update(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback);
}
