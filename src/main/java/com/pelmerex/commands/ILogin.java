/*
 * Declares the four login variants that a login implementation must provide.
 */
package com.pelmerex.commands;

public interface ILogin {
	public void loginAsUser() throws Exception;
	public void loginAsDevice() throws Exception;
	public void loginAsApplication() throws Exception;
	public void loginAsAnonymous() throws Exception;
}
