package com.evsavel.app.core.tracking.events.california;
// SKELETON
public class CloseSharingTrack {
    public CloseSharingTrack() {}
    public void send() {}
}
