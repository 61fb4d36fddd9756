package com.evsavel.app.core.tracking.events.edit_trip;
// SKELETON
public class ChangePoiNameTrack {
    public ChangePoiNameTrack() {}
    public void send() {}
}
