/*
 * Callers pass the bar's progress and the point; results go to the listener.
 */
package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;

/**
 * Destinations within the distance picked on the inspirator's distance bar from the given point.
 */
public interface GetDestinationsByDistanceInteractor {
    public void execute(int progress, LatLng latLng, GetDestinationsByInspirationListener listener);
}
