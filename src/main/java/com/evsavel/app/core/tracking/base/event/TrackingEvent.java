/*
 * Marker interface with no methods; it serves as the bound for event class tokens such as the one
 * IncreasePageViewTrackingBehavior records.
 */
package com.evsavel.app.core.tracking.base.event;

public interface TrackingEvent {
}
