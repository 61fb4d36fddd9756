package com.evsavel.app.core.tracking.events.notifications.local;
// SKELETON
public class ReviveTripOpenLocalNotificationTrack {
    public ReviveTripOpenLocalNotificationTrack() {}
    public void send() {}
    public ReviveTripOpenLocalNotificationTrack setProperties() { return this; }
}
