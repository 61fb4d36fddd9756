package com.evsavel.app.core.tracking.events.preview;
// SKELETON
public class PublishTripTrackFromCommand {
    public PublishTripTrackFromCommand() {}
    public void send() {}
    public PublishTripTrackFromCommand setParameters() { return this; }
}
