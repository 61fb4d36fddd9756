/*
 * Abstract marker base for local-notification events; it adds nothing to the sending inherited
 * from BaseTrackingEvent.
 */
package com.evsavel.app.core.tracking.base.event;

public abstract class BaseLocalNotificationTrackingEvent extends BaseTrackingEvent {

}
