package com.evsavel.app.core.tracking.events.notifications.local;
// SKELETON
public class FirstWednesdayOpenLocalNotificationTrack {
    public FirstWednesdayOpenLocalNotificationTrack() {}
    public void send() {}
}
