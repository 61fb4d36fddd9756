package com.evsavel.app.core.tracking.events.edit_trip;
// SKELETON
public class PreviewListElementButtonClickedTrack {
    public PreviewListElementButtonClickedTrack() {}
    public void send() {}
    public PreviewListElementButtonClickedTrack setData() { return this; }
}
