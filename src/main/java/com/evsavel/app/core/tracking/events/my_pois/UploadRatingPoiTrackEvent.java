package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class UploadRatingPoiTrackEvent {
    public UploadRatingPoiTrackEvent() {}
    public void send() {}
    public UploadRatingPoiTrackEvent setData() { return this; }
}
