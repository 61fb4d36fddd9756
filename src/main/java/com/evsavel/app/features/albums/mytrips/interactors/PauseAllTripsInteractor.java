/*
 * A single execute call carries both the target TripState and the listener, so the caller chooses
 * which state the uploading trips move to.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.AlbumTripItem.TripState;

/**
 * Moves every uploading trip to the given state (paused) and reports the pending trips.
 */
public interface PauseAllTripsInteractor extends Interactor {

    void execute(TripState targetState, CollectionDataListener<AlbumTripItem> callback);
}
