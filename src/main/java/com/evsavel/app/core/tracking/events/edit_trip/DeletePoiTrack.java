package com.evsavel.app.core.tracking.events.edit_trip;
// SKELETON
public class DeletePoiTrack {
    public DeletePoiTrack() {}
    public void send() {}
    public DeletePoiTrack setData() { return this; }
}
