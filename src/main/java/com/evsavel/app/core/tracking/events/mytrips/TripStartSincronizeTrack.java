package com.evsavel.app.core.tracking.events.mytrips;
// SKELETON
public class TripStartSincronizeTrack {
    public TripStartSincronizeTrack() {}
    public void send() {}
}
