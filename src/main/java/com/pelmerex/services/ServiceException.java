/*
 * A checked exception for service errors, created with or without a message.
 */
package com.pelmerex.services;

public class ServiceException extends Exception {
	private static final long serialVersionUID = -5853752235342144768L;

	public ServiceException() {
		super();
	}
	public ServiceException(String strMessage) {
		super(strMessage);
		
	}
}
