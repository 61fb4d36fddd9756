package com.evsavel.app.core.tracking.events.discover;
// SKELETON
public class LinkClickTrack {
    public LinkClickTrack() {}
    public void send() {}
    public LinkClickTrack setData() { return this; }
}
