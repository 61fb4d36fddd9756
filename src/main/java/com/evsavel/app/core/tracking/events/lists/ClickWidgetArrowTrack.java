package com.evsavel.app.core.tracking.events.lists;
// SKELETON
public class ClickWidgetArrowTrack {
    public ClickWidgetArrowTrack() {}
    public void send() {}
}
