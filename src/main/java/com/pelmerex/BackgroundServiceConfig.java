/*
 * Mutable settings for the tracking service's notification, with setters that return this so calls
 * chain. By default there is no foreground notification, no texts, and a tap opens the app.
 * LocationUpdatesService reads the texts and the action when it builds its notification, and uses
 * a blank NotificationConfiguration when the texts are missing.
 */
package com.pelmerex;

/**
 * How the tracking service shows itself: as a top (foreground) notification or not, with the
 * notification's texts and the action a tap on it takes.
 */
public class BackgroundServiceConfig {
    private boolean showTopNotification = false;
    private NotificationConfiguration notificationConfiguration = null;
    private TopNotificationAction action = TopNotificationAction.OPEN_APP;

    public BackgroundServiceConfig() {
    }

    /**
     * This constructor leaves the action at OPEN_APP.
     */
    public BackgroundServiceConfig(boolean showTopNotification, NotificationConfiguration notificationConfiguration) {
        this.showTopNotification = showTopNotification;
        this.notificationConfiguration = notificationConfiguration;
    }

    public boolean showTopNotification() {
        return showTopNotification;
    }

    public BackgroundServiceConfig setShowTopNotification(boolean showTopNotification) {
        this.showTopNotification = showTopNotification;
        return this;
    }

    public NotificationConfiguration getNotificationConfiguration() {
        return notificationConfiguration;
    }

    public BackgroundServiceConfig setNotificationConfiguration(NotificationConfiguration notificationConfiguration) {
        this.notificationConfiguration = notificationConfiguration;
        return this;
    }

    public TopNotificationAction getAction() {
        return action;
    }

    public BackgroundServiceConfig setAction(TopNotificationAction action) {
        this.action = action;
        return this;
    }
}
