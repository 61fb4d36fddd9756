/*
 * Reports a trip state change, taking the AlbumTripItem.TripState value and trip id at
 * construction and exposing them through eventProperties.
 */
package com.evsavel.app.core.tracking.events.mytrips;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import java.util.HashMap;

/**
 * Sent when a trip changes state.
 */
public class UpdateTripStateTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public UpdateTripStateTrack(AlbumTripItem.TripState state, String tripId) {
        // String.valueOf uses the state's toString and turns a null state into the text "null".
        properties.put("state", String.valueOf(state));
        properties.put("trip_id", tripId);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "update_trip_state";
    }
}
