package com.evsavel.app.core.tracking.events.notifications.local;
// SKELETON
public class TripsReadyLocalNotificationTrack {
    public TripsReadyLocalNotificationTrack() {}
    public void send() {}
}
