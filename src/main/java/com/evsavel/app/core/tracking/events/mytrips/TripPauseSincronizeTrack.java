package com.evsavel.app.core.tracking.events.mytrips;
// SKELETON
public class TripPauseSincronizeTrack {
    public TripPauseSincronizeTrack() {}
    public void send() {}
}
