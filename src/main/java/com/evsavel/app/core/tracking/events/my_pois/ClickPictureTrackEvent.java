package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class ClickPictureTrackEvent {
    public ClickPictureTrackEvent() {}
    public void send() {}
    public ClickPictureTrackEvent setData() { return this; }
}
