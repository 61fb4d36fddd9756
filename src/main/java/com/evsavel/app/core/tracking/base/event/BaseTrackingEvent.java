/*
 * Base for tracking events: each event starts with the Amplitude behavior, and subclass
 * constructors append more through addBehavior. send() walks the behaviors in insertion order and
 * calls eventName() and eventProperties() afresh for each one.
 */
package com.evsavel.app.core.tracking.base.event;

import com.evsavel.app.core.tracking.behavior.AmplitudeEventTrackingBehavior;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.StringUtils;

public abstract class BaseTrackingEvent implements TrackingEvent {

    private List<TrackingBehavior> behaviors = new LinkedList<>();

    public BaseTrackingEvent() {
        addBehavior(new AmplitudeEventTrackingBehavior());
    }

    protected void addBehavior(TrackingBehavior behavior) {
        behaviors.add(behavior);
    }

    /**
     * Lets a subclass drop the default Amplitude behavior; it must be called before its own
     * addBehavior calls, or those are removed too.
     */
    protected void clearBehaviors(){behaviors.clear();}

    protected abstract HashMap<String, String> eventProperties();

    public void send() {
        for (TrackingBehavior behavior : behaviors) {
            behavior.track(eventName(), eventProperties());
        }
    }

    protected abstract String eventName();

    /**
     * Returns the count as a string: "  hello   world " trims and splits on whitespace runs to
     * give "2", while null or blank input gives "0".
     */
    protected String getWordCount(String originalString) {
        String wordCount = "0";
        if (StringUtils.isNotNull(originalString) && !originalString.trim().isEmpty()) {
            wordCount = originalString.trim().split("\\s+").length + "";
        }
        return wordCount;
    }
}
