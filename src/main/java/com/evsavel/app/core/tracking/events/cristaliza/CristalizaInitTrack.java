package com.evsavel.app.core.tracking.events.cristaliza;
// SKELETON
public class CristalizaInitTrack {
    public CristalizaInitTrack() {}
    public void send() {}
    public CristalizaInitTrack setData() { return this; }
}
