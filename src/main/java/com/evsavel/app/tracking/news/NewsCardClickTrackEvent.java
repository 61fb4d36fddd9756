package com.evsavel.app.tracking.news;
// SKELETON
public class NewsCardClickTrackEvent {
    public NewsCardClickTrackEvent() {}
    public void send() {}
    public NewsCardClickTrackEvent track() { return this; }
}
