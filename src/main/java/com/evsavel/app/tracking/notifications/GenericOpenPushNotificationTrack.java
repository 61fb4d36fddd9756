/*
 * Records the opening of a push notification as "open_push_notification", with the trigger id and
 * deep link from setProperties(). The constructor also attaches the injected
 * MinplumEventTrackingBehavior, set to OPEN_NOTIFICATION, as an extra behavior of this event.
 */
package com.evsavel.app.tracking.notifications;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.MinplumEventTrackingBehavior;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a push notification is opened; also reported to Minplum.
 */
public class GenericOpenPushNotificationTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();
    private final MinplumEventTrackingBehavior minplumEventTrackingBehavior;

    @Inject
    public GenericOpenPushNotificationTrack(MinplumEventTrackingBehavior minplumEventTrackingBehavior) {
        this.minplumEventTrackingBehavior = minplumEventTrackingBehavior;
        // The action type is set before addBehavior() and never changed afterwards, so every use
        // of this instance carries OPEN_NOTIFICATION.
        minplumEventTrackingBehavior.setActionType(MinplumEventTrackingBehavior.ActionType.OPEN_NOTIFICATION);
        addBehavior((TrackingBehavior) minplumEventTrackingBehavior);
    }

    public GenericOpenPushNotificationTrack setProperties(String triggerId, String deepLink) {
        // Both keys are overwritten on each call, and a null deep link is stored as a null value.
        properties.put("trigger_id", triggerId);
        properties.put("deep_link", deepLink);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "open_push_notification";
    }
}
