package com.evsavel.app.core.tracking.events.discover;
// SKELETON
public class DiscoverLoadSuccessTrack {
    public DiscoverLoadSuccessTrack() {}
    public void send() {}
    public DiscoverLoadSuccessTrack setData() { return this; }
}
