package com.evsavel.app.core.tracking.events.preview;
// SKELETON
public class ResultAlertNoWaitTrack {
    public ResultAlertNoWaitTrack() {}
    public void send() {}
}
