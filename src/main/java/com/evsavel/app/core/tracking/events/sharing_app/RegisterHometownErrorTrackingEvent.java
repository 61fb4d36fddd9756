package com.evsavel.app.core.tracking.events.sharing_app;
// SKELETON
public class RegisterHometownErrorTrackingEvent {
    public RegisterHometownErrorTrackingEvent() {}
    public void send() {}
    public RegisterHometownErrorTrackingEvent setData() { return this; }
}
