package com.evsavel.app.core.tracking.events.gps;
// SKELETON
public class EnableGpsDialogAcceptTrack {
    public EnableGpsDialogAcceptTrack() {}
    public void send() {}
}
