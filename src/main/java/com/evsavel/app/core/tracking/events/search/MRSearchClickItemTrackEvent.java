package com.evsavel.app.core.tracking.events.search;
// SKELETON
public class MRSearchClickItemTrackEvent {
    public MRSearchClickItemTrackEvent() {}
    public void send() {}
    public MRSearchClickItemTrackEvent setData() { return this; }
}
