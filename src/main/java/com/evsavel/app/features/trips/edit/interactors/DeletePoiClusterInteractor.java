/*
 * Contract that links a PoiTrip to an album, with isNewPoi separating a new POI from an existing
 * one. PoiLinkCallback answers with linked, unlinked or an error code.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.PoiTrip;

public interface DeletePoiClusterInteractor {

	/**
	 * The callback reports whether the album was linked to the POI or unlinked from it.
	 */
	void linkPoi(AlbumTripItem albumId, PoiTrip poiTrip, boolean isNewPoi, PoiLinkCallback listener);

	public interface PoiLinkCallback {
		void onLinked(AlbumTripItem albumId);
		void onUnlinked(AlbumTripItem albumId);
		void onError(int errorCode);
	}

}
