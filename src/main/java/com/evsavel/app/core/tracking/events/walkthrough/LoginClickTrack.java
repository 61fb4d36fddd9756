package com.evsavel.app.core.tracking.events.walkthrough;
// SKELETON
public class LoginClickTrack {
    public LoginClickTrack() {}
    public void send() {}
}
