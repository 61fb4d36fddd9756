package com.evsavel.app.core.tracking.events.home;
// SKELETON
public class HomeTrackPageView {
    public HomeTrackPageView() {}
    public void send() {}
}
