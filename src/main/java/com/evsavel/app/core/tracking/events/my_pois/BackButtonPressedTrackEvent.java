package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class BackButtonPressedTrackEvent {
    public BackButtonPressedTrackEvent() {}
    public void send() {}
    public BackButtonPressedTrackEvent setData() { return this; }
}
