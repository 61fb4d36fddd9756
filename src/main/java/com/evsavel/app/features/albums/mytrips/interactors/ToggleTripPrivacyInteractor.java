/*
 * Contract for changing a trip's visibility. starred is passed on only to the server publish call,
 * and the updated copy comes back through the callback.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import unnamed.InteractorCallback;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * Makes a trip private or public; a published trip is changed on the server as well.
 */
public interface ToggleTripPrivacyInteractor extends Interactor {
    void toggle(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback, boolean isPrivate, boolean starred);
}
