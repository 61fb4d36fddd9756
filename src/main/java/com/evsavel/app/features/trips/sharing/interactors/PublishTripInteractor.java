/*
 * Contract for loading one trip by id: loadTrip takes the id, two flags and a TripLoadCallback,
 * which then receives either the loaded GetTripResult or, on failure, the same id back.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import com.evsavel.app.model.apiresults.GetTripResult;

/**
 * Interface implemented by classes that know how to
 * locate and load a {@link GetTripResult} User Trips.
 */
public interface PublishTripInteractor {

    /**
     * Loads tripId, optionally waiting for a location fix or reading offline data.
     */
    public void loadTrip(String tripId, boolean waitForLocation, boolean offline, TripLoadCallback callback);

    public interface TripLoadCallback {

        void onTripLoaded(GetTripResult trip);

        /**
         * A failure reports only the trip id, with no cause.
         */
        void onLoadError(String tripId);
    }
}
