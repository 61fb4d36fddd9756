package com.evsavel.app.tracking.tours;
// SKELETON
public class TourClickTrack {
    public TourClickTrack() {}
    public void send() {}
    public TourClickTrack createEvent() { return this; }
}
