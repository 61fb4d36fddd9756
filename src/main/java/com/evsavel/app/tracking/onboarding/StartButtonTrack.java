package com.evsavel.app.tracking.onboarding;
// SKELETON
public class StartButtonTrack {
    public StartButtonTrack() {}
    public void send() {}
}
