package com.evsavel.app.core.tracking;
// SKELETON
public class TrackingWrapper {
    public TrackingWrapper() {}
    public void send() {}
    public TrackingWrapper init() { return this; }
    public TrackingWrapper trackAsAnonymousUser() { return this; }
    public TrackingWrapper trackLoginUserProperties() { return this; }
}
