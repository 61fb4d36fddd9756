/*
 * Contract for paged loading of AlbumTripItem pictures: loadPictures takes the callback, page,
 * skip count, user id and whether to read from the database, and the PicturesLoadCallback receives
 * pages or a TripLoadException.
 */
package com.evsavel.app.features.trips.trips.interactors;

import unnamed.TripLoadException;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

import java.util.Collection;

public interface GetTripsInteractor {
	void loadPictures(PicturesLoadCallback callback, int page, int skip, String userId, boolean fromDB);

	public interface PicturesLoadCallback {
		/**
		 * The error carries the cause together with the trip type being loaded.
		 */
		public void onError(TripLoadException exception, int tripType);

		/**
		 * Used for the first page, while onMorePicturesLoaded delivers later pages.
		 */
		public void onPicturesLoaded(Collection<AlbumTripItem> pictureTripsItems);

		public void onMorePicturesLoaded(Collection<AlbumTripItem> pictureTripsItems);
	}

}
