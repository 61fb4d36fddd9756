package com.evsavel.app.tracking.news;
// SKELETON
public class NewDeeplinkButtonClickTrackEvent {
    public NewDeeplinkButtonClickTrackEvent() {}
    public void send() {}
    public NewDeeplinkButtonClickTrackEvent setParams() { return this; }
}
