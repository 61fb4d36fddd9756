package com.evsavel.app.core.tracking.events.walkthrough;
// SKELETON
public class LoginTrack {
    public LoginTrack() {}
    public void send() {}
    public LoginTrack setData() { return this; }
}
