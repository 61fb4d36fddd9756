package com.evsavel.app.tracking.save;
// SKELETON
public class SavePoiTrack {
    public SavePoiTrack() {}
    public void send() {}
    public SavePoiTrack setData() { return this; }
}
