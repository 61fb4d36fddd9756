package com.evsavel.app.core.tracking.events.california;
// SKELETON
public class HometownSelectTrack {
    public HometownSelectTrack() {}
    public void send() {}
}
