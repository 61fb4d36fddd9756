/*
 * Contract that takes an album item and a new title and answers with an AlbumTripItem through a
 * typed InteractorCallback.
 */
package com.evsavel.app.features.trips.edit.interactors;

import unnamed.InteractorCallback;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

public interface ChangeStarredPOIPictureInteractor {

	/**
	 * Renames the album and returns the updated item through the callback.
	 */
	void renameAlbum(AlbumTripItem albumTripItem, String title, InteractorCallback<AlbumTripItem> callback);
}
