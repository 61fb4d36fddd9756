/*
 * Mutable, serializable holder for a reply's outcome fields, all plain strings that start null;
 * with only the default constructor, values come in through the setters.
 */
package soa.api.common.services;

import java.io.Serializable;

/**
 * The outcome part of every server reply: response ("OK", "WARNING" or "ERROR"), the message
 * code and the message text.
 */
@SuppressWarnings("serial")
public class Bean implements Serializable {

	/**
	 * Kept as a string and not checked against the three expected outcomes.
	 */
	private String response = null;
	private String messageCode = null;
	private String message = null;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
