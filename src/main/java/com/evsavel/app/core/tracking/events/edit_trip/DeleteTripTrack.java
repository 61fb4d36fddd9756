package com.evsavel.app.core.tracking.events.edit_trip;
// SKELETON
public class DeleteTripTrack {
    public DeleteTripTrack() {}
    public void send() {}
}
