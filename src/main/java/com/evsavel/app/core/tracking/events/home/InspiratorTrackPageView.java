package com.evsavel.app.core.tracking.events.home;
// SKELETON
public class InspiratorTrackPageView {
    public InspiratorTrackPageView() {}
    public void send() {}
}
