package com.evsavel.app.core.tracking.events.mytrips;
// SKELETON
public class TravelsTrackPageView {
    public TravelsTrackPageView() {}
    public void send() {}
}
