package com.evsavel.app.core.tracking.events.mytrips;
// SKELETON
public class ShowCloudTrack {
    public ShowCloudTrack() {}
    public void send() {}
}
