package com.evsavel.app.core.tracking.events.gps;
// SKELETON
public class EnableGpsDialogShowTrack {
    public EnableGpsDialogShowTrack() {}
    public void send() {}
}
