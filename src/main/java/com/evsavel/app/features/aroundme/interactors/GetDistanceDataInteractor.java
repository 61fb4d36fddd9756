/*
 * Coordinates are passed as strings, and the answer arrives through the callback as a
 * GetBestDistanceByGeo.
 */
package com.evsavel.app.features.aroundme.interactors;

import unnamed.InteractorCallback;

import com.evsavel.app.model.GetBestDistanceByGeo;

/** Asks the server for the best search distance around a point. */
public interface GetDistanceDataInteractor {
    void execute(String latitude, String longitude, InteractorCallback<GetBestDistanceByGeo> callback);
}
