package com.evsavel.app.tracking;
// SKELETON
public class ShowMapTrack {
    public ShowMapTrack() {}
    public void send() {}
    public ShowMapTrack track() { return this; }
}
