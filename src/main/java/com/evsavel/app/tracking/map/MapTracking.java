package com.evsavel.app.tracking.map;
// SKELETON
public class MapTracking {
    public MapTracking() {}
    public void send() {}
    public MapTracking trackMarkerClick() { return this; }
    public MapTracking trackPageView() { return this; }
    public MapTracking trackPoiClick() { return this; }
    public MapTracking trackPoiSaved() { return this; }
    public MapTracking trackRiverSelected() { return this; }
    public MapTracking trackSelectorButtonClick() { return this; }
}
