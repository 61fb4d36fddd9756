package com.evsavel.app.core.tracking.events.preview;
// SKELETON
public class PreviewLastTrackPageView {
    public PreviewLastTrackPageView() {}
    public void send() {}
}
