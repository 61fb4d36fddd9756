/*
 * Mutable, serializable holder of a from/to pair kept as raw strings; nothing here parses them or
 * checks that from comes before to.
 */
package soa.api.common;

import java.io.Serializable;

/**
 * A time window in which a place or cell is active: from and to as "yyyy-MM-dd HH:mm:ss" in UTC.
 */
@SuppressWarnings("serial")
public class Event implements Serializable {
	private String from = null;
	private String to = null;

	/**
	 * Leaves both ends null.
	 */
	public Event() {
	}

	public Event(String from, String to) {
		this.from = from;
		this.to = to;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}
}
