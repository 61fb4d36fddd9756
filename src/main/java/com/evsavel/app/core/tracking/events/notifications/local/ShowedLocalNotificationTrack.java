package com.evsavel.app.core.tracking.events.notifications.local;
// SKELETON
public class ShowedLocalNotificationTrack {
    public ShowedLocalNotificationTrack() {}
    public void send() {}
}
