package com.evsavel.app.core.tracking.events.walkthrough;
// SKELETON
public class LoginFailTrack {
    public LoginFailTrack() {}
    public void send() {}
}
