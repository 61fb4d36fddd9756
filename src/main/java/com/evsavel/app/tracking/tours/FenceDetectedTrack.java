package com.evsavel.app.tracking.tours;
// SKELETON
public class FenceDetectedTrack {
    public FenceDetectedTrack() {}
    public void send() {}
    public FenceDetectedTrack setFenceData() { return this; }
}
