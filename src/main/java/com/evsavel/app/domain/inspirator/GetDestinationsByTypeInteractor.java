/*
 * Callers pass the card's type id and the user's point; results go to the listener.
 */
package com.evsavel.app.domain.inspirator;

import com.google.android.gms.maps.model.LatLng;

/**
 * Destinations suited to the trip type (couples, friends, family, ...) of the given id.
 */
public interface GetDestinationsByTypeInteractor {
    public void execute(int typeId, LatLng latLng, GetDestinationsByInspirationListener listener);
}
