package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class CoverPictureTrackEvent {
    public CoverPictureTrackEvent() {}
    public void send() {}
    public CoverPictureTrackEvent setData() { return this; }
}
