package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class HideKeyboardTrackEvent {
    public HideKeyboardTrackEvent() {}
    public void send() {}
}
