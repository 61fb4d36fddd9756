/*
 * Input parameters for a service: parameter names and types, plus an extra header, an async flag,
 * a time zone and a schedule.
 */
package com.pelmerex.services;

public interface IServiceParametersIn {
	public String getParameterType( String strParameterName );
	public String[] getParametersNames();
	public String[] getParametersTypes();
	
	public String getExtraHeader();
	public boolean isAsync();	
	public String getTimeZone();
	public String getScheduled();
}
