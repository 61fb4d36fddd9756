package com.evsavel.app.core.tracking.events.california;
// SKELETON
public class RegisterPicturesTrack {
    public RegisterPicturesTrack() {}
    public void send() {}
}
