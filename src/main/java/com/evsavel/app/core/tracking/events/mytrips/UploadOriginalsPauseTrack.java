package com.evsavel.app.core.tracking.events.mytrips;
// SKELETON
public class UploadOriginalsPauseTrack {
    public UploadOriginalsPauseTrack() {}
    public void send() {}
}
