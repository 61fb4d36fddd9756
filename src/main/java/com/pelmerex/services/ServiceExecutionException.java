/*
 * A checked exception built only with a message string.
 */
package com.pelmerex.services;

public class ServiceExecutionException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServiceExecutionException( String strMessage ) {
		super(strMessage);
	}

}
