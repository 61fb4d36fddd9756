package com.evsavel.app.core.tracking.events.lists;
// SKELETON
public class ShareListTrack {
    public ShareListTrack() {}
    public void send() {}
    public ShareListTrack setParameters() { return this; }
}
