/*
 * Serializable name/value pair of plain strings, filled by the two-argument constructor or by
 * setters; names aren't checked for null or uniqueness.
 */
package soa.api.common;

import java.io.Serializable;

/**
 * A name and value pair: a request parameter, or one of the free extra fields of a server
 * object (account permissions, app parameters, profile settings).
 */
@SuppressWarnings("serial")
public class Extra implements Serializable {
	private String name = null;
	private String value = null;

	/**
	 * Both fields stay null until the setters run.
	 */
	public Extra() {
	}

	public Extra(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
