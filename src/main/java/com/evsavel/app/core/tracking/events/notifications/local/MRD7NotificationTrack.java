package com.evsavel.app.core.tracking.events.notifications.local;
// SKELETON
public class MRD7NotificationTrack {
    public MRD7NotificationTrack() {}
    public void send() {}
}
