package com.evsavel.app.core.tracking.events.save;
// SKELETON
public class AddPoiToListTrack {
    public AddPoiToListTrack() {}
    public void send() {}
    public AddPoiToListTrack setParameters() { return this; }
}
