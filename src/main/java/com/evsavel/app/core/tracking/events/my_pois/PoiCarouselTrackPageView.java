package com.evsavel.app.core.tracking.events.my_pois;
// SKELETON
public class PoiCarouselTrackPageView {
    public PoiCarouselTrackPageView() {}
    public void send() {}
}
