package com.evsavel.app.core.tracking.events.other;
// SKELETON
public class OpenAppTrack {
    public OpenAppTrack() {}
    public void send() {}
}
