package com.evsavel.app.core.tracking.events.preview;
// SKELETON
public class PublishTripTrack {
    public PublishTripTrack() {}
    public void send() {}
    public PublishTripTrack setParameters() { return this; }
}
