package com.evsavel.app.core.tracking.events.gps;
// SKELETON
public class EnableGpsDialogRejectTrack {
    public EnableGpsDialogRejectTrack() {}
    public void send() {}
}
