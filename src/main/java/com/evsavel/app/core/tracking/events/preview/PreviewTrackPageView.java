package com.evsavel.app.core.tracking.events.preview;
// SKELETON
public class PreviewTrackPageView {
    public PreviewTrackPageView() {}
    public void send() {}
}
