/*
 * Single-method contract that loads the Picture items for a trip id through an ItemsCallback.
 */
package com.evsavel.app.features.trips.grid_pictures.interactors;

import unnamed.ItemsCallback;
import com.evsavel.app.model.viewmodel.Picture;

public interface GetGroupTripPicturesInteractor {
	/**
	 * Loads every picture of the trip through the items callback.
	 */
	public void loadPictures(String tripId, ItemsCallback<Picture> callback);
}
