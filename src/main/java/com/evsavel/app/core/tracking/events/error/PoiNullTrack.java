package com.evsavel.app.core.tracking.events.error;
// SKELETON
public class PoiNullTrack {
    public PoiNullTrack() {}
    public void send() {}
    public PoiNullTrack setData() { return this; }
}
