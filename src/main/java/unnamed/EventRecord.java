/*
 * Counts one tracking event by name. A new record starts at zero occurrences, and increment or
 * setOccurrence change the count.
 */
package unnamed;

import com.evsavel.app.core.tracking.base.event.TrackingEvent;

/**
 * One row of the events table: a tracking event's name (the canonical name of its class) and how
 * many times it has occurred.
 */
public class EventRecord {

    private String name;
    private int occurrence;

    public static EventRecord fromName(String name) {
        EventRecord eventRecord = new EventRecord();
        eventRecord.name = name;
        return eventRecord;
    }

    public static EventRecord fromEventClass(Class<? extends TrackingEvent> eventClass) {
        // getCanonicalName is null for anonymous and local classes, so such an event's record gets
        // a null name.
        return fromName(eventClass.getCanonicalName());
    }

    public String getName() {
        return name;
    }

    public int getOccurrence() {
        return occurrence;
    }

    public void setOccurrence(int occurrence) {
        this.occurrence = occurrence;
    }

    public void increment() {
        occurrence++;
    }
}
