package com.evsavel.app.tracking.sharingapp;
// SKELETON
public class HometownSearchTrack {
    public HometownSearchTrack() {}
    public void send() {}
}
