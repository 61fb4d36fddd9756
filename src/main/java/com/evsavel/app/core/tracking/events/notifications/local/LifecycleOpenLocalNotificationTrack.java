package com.evsavel.app.core.tracking.events.notifications.local;
// SKELETON
public class LifecycleOpenLocalNotificationTrack {
    public LifecycleOpenLocalNotificationTrack() {}
    public void send() {}
    public LifecycleOpenLocalNotificationTrack setProperties() { return this; }
}
