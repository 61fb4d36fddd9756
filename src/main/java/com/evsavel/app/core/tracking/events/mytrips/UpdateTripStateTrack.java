package com.evsavel.app.core.tracking.events.mytrips;
// SKELETON
public class UpdateTripStateTrack {
    public UpdateTripStateTrack() {}
    public void send() {}
}
