package com.evsavel.app.core.tracking.events.cloudsettings;
// SKELETON
public class ToggleTrack {
    public ToggleTrack() {}
    public void send() {}
}
