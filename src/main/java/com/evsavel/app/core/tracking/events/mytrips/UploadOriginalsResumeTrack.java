package com.evsavel.app.core.tracking.events.mytrips;
// SKELETON
public class UploadOriginalsResumeTrack {
    public UploadOriginalsResumeTrack() {}
    public void send() {}
}
