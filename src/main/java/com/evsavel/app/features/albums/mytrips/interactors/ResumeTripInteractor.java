/*
 * Both resume implementations store the arguments and finish on the executor, so resume returns
 * before the work is done.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import unnamed.InteractorCallback;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * Resumes the uploads of a paused trip; the resulting trip comes back through the callback on the main thread.
 */
public interface ResumeTripInteractor extends Interactor {
    void resume(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback);
}
