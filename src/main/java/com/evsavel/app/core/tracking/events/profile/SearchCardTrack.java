package com.evsavel.app.core.tracking.events.profile;
// SKELETON
public class SearchCardTrack {
    public SearchCardTrack() {}
    public void send() {}
    public SearchCardTrack setData() { return this; }
}
