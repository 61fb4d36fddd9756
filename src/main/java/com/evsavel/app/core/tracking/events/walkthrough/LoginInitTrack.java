package com.evsavel.app.core.tracking.events.walkthrough;
// SKELETON
public class LoginInitTrack {
    public LoginInitTrack() {}
    public void send() {}
}
