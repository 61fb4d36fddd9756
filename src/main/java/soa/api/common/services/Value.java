/*
 * Serializable wrapper of a single string, null until set by the constructor or setter, with no
 * parsing or checks.
 */
package soa.api.common.services;

import java.io.Serializable;

/**
 * The value of a process parameter, as text.
 */
@SuppressWarnings("serial")
public class Value implements Serializable {
	private String value = null;

	public Value() {
	}

	public Value(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
