/*
 * Contract that looks up an AlbumTripItem from a user id, a source section, a PoiTrip and a POI
 * id, and answers through a typed InteractorCallback.
 */
package com.evsavel.app.features.trips.edit.interactors;

import unnamed.InteractorCallback;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.PoiTrip;

public interface SetNewPoiInteractor {
    /**
     * Loads the album of the user's POI trip, with section naming where the request came from.
     */
    public void loadPoiTrips(String userId, String section, PoiTrip poiTrip, String poiId, InteractorCallback<AlbumTripItem> callback);
}
