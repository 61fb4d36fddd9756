/*
 * Two album operations: a synchronous grouping of picture paths into GroupTripInfo entries, and an
 * asynchronous upload that returns the updated AlbumTripItem through a typed InteractorCallback.
 * The MoveTarget type comes from TripPicturesRepository.
 */
package com.evsavel.app.features.trips.edit.interactors;

import unnamed.InteractorCallback;
import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.GroupTripInfo;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.ArrayList;

public interface MovePictureInteractor {

	/**
	 * Groups picture paths into trip groups for the album; this is synchronous.
	 */
	ArrayList<GroupTripInfo> groupPictures(AlbumTripItem albumTripItem, ArrayList<String> pictures);

	/**
	 * Uploads to tripId, and moveTarget decides where the pictures end up.
	 */
	void uploadPictures(AlbumTripItem albumTripItem, ArrayList<Picture> pictures,
						TripPicturesRepository.MoveTarget moveTarget, String tripId,
						InteractorCallback<AlbumTripItem> callback);
}
