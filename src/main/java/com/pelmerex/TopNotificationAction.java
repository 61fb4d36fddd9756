package com.pelmerex;

/**
 * Top Notifications actions.
 */
public enum TopNotificationAction {
    /**
     * Actions a top notification can trigger: opening the app or opening settings.
     */
    OPEN_APP, OPEN_SETTINGS
}
