package com.evsavel.app.core.tracking.events.edit_trip;
// SKELETON
public class EmptyPoiNameTrack {
    public EmptyPoiNameTrack() {}
    public void send() {}
    public EmptyPoiNameTrack setData() { return this; }
}
