package com.evsavel.app.core.tracking.events.preview;
// SKELETON
public class PreviewPublishButtonClickTrack {
    public PreviewPublishButtonClickTrack() {}
    public void send() {}
    public PreviewPublishButtonClickTrack setData() { return this; }
}
