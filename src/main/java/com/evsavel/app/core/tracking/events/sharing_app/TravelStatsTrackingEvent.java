package com.evsavel.app.core.tracking.events.sharing_app;
// SKELETON
public class TravelStatsTrackingEvent {
    public TravelStatsTrackingEvent() {}
    public void send() {}
    public TravelStatsTrackingEvent setData() { return this; }
}
