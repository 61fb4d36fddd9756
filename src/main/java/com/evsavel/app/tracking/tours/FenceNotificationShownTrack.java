package com.evsavel.app.tracking.tours;
// SKELETON
public class FenceNotificationShownTrack {
    public FenceNotificationShownTrack() {}
    public void send() {}
    public FenceNotificationShownTrack setParams() { return this; }
}
