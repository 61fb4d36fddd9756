package com.evsavel.app.core.tracking.events.preview;
// SKELETON
public class ShowAlertNoWaitTrack {
    public ShowAlertNoWaitTrack() {}
    public void send() {}
}
