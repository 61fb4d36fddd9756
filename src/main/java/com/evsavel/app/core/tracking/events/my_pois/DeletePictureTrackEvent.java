package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class DeletePictureTrackEvent {
    public DeletePictureTrackEvent() {}
    public void send() {}
    public DeletePictureTrackEvent setData() { return this; }
}
