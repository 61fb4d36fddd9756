/*
 * The caller chooses the TripState that paused trips move to and receives the pending trips
 * through a CollectionDataListener.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.AlbumTripItem.TripState;

/**
 * Moves every paused trip to the given state (uploading) and reports the pending trips.
 */
public interface ResumeAllTripsInteractor extends Interactor {

    void execute(TripState targetState, CollectionDataListener<AlbumTripItem> callback);
}
