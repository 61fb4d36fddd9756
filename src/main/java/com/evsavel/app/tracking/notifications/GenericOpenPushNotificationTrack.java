package com.evsavel.app.tracking.notifications;
// SKELETON
public class GenericOpenPushNotificationTrack {
    public GenericOpenPushNotificationTrack() {}
    public void send() {}
    public GenericOpenPushNotificationTrack setProperties() { return this; }
}
