package com.evsavel.app.core.tracking.events.home;
// SKELETON
public class NearbyTrackPageView {
    public NearbyTrackPageView() {}
    public void send() {}
}
