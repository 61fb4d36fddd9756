/*
 * Declares two lookups, one from an existing item and one from an id, and both answer through an
 * InteractorCallback of AlbumTripItem.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import unnamed.InteractorCallback;
import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * Loads a trip from an item or by id and returns it through a callback.
 */
public interface DeleteTripInteractor extends Interactor {
    void loadTrip(AlbumTripItem tripItem, InteractorCallback<AlbumTripItem> callback);
    void loadTripById(String tripId, InteractorCallback<AlbumTripItem> callback);
}
