package com.evsavel.app.core.tracking.events.edit_trip;
// SKELETON
public class EditTripTrackPageView {
    public EditTripTrackPageView() {}
    public void send() {}
    public EditTripTrackPageView setData() { return this; }
}
