package com.evsavel.app.core.tracking.events.lists;
// SKELETON
public class ClickWidgetListTrack {
    public ClickWidgetListTrack() {}
    public void send() {}
}
