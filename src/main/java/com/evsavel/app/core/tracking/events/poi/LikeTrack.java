package com.evsavel.app.core.tracking.events.poi;
// SKELETON
public class LikeTrack {
    public LikeTrack() {}
    public void send() {}
    public LikeTrack setData() { return this; }
}
