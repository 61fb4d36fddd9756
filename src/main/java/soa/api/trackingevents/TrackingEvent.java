/*
 * A serializable tracking event type with no fields or state.
 */
package soa.api.trackingevents;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TrackingEvent implements Serializable {
}
