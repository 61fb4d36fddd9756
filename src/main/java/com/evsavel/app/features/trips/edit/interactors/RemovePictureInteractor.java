package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.ArrayList;

import unnamed.EditTripCallback;

public interface RemovePictureInteractor {

	/**
	 * With localOnly set, the pictures are removed from the trip item only, not on the server.
	 */
	void removePictures(ArrayList<Picture> pictures, AlbumTripItem tripItem,
						EditTripCallback callback, boolean localOnly);
}
