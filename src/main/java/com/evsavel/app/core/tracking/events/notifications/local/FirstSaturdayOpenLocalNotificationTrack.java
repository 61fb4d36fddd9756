package com.evsavel.app.core.tracking.events.notifications.local;
// SKELETON
public class FirstSaturdayOpenLocalNotificationTrack {
    public FirstSaturdayOpenLocalNotificationTrack() {}
    public void send() {}
}
