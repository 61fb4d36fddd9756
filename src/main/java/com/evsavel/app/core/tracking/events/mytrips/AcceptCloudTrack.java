package com.evsavel.app.core.tracking.events.mytrips;
// SKELETON
public class AcceptCloudTrack {
    public AcceptCloudTrack() {}
    public void send() {}
}
