package com.evsavel.app.tracking.tours;
// SKELETON
public class ToursButtonClickTrack {
    public ToursButtonClickTrack() {}
    public void send() {}
    public ToursButtonClickTrack setParameters() { return this; }
    public ToursButtonClickTrack track() { return this; }
}
