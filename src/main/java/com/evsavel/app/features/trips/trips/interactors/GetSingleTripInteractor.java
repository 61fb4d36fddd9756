/*
 * Contract for loading AlbumTripItem results for a query string, delivered through a generic
 * InteractorCallback.
 */
package com.evsavel.app.features.trips.trips.interactors;

import unnamed.InteractorCallback;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

public interface GetSingleTripInteractor {
	public void loadAlbums(String query, InteractorCallback<AlbumTripItem> callback);
}
