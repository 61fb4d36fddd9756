/*
 * Contract that pairs an album with one Picture and answers with the resulting AlbumTripItem
 * through a typed InteractorCallback.
 */
package com.evsavel.app.features.trips.edit.interactors;

import unnamed.InteractorCallback;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;

public interface ChangeStarredPictureInteractor {

	/**
	 * Sets picture as the album cover and returns the updated album.
	 */
	void setCover(AlbumTripItem albumTripItem, Picture picture, InteractorCallback<AlbumTripItem> callback);
}
