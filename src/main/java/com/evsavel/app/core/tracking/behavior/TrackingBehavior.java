/*
 * Contract for one tracking destination: track receives each sent event's name and its string
 * properties.
 */
package com.evsavel.app.core.tracking.behavior;

import java.util.HashMap;

/**
 * One destination of a tracking event: each behavior added to an event gets its name and
 * properties when the event is sent.
 */
public interface TrackingBehavior {

    void track(String eventName, HashMap<String, String> properties);
}
