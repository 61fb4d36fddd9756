/*
 * Works on one trip per call, taking the whole AlbumTripItem rather than an id, and delivers the
 * outcome to an InteractorCallback.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import unnamed.InteractorCallback;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * Pauses the uploads of a trip; the resulting trip comes back through the callback on the main thread.
 */
public interface PauseTripInteractor extends Interactor {
    void pause(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback);
}
