package com.evsavel.app.core.tracking.events.california;
// SKELETON
public class HometownShowTrack {
    public HometownShowTrack() {}
    public void send() {}
    public HometownShowTrack setData() { return this; }
}
