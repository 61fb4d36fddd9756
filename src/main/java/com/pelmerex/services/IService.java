/*
 * The contract for a service: it runs with auth, input parameters and a callback listener, and
 * hands out its input and output parameter objects.
 */
package com.pelmerex.services;

import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;

public interface IService {
	public void execute(GeoQAuthenticate oAuth, IServiceParametersIn parametersIn, ICallbackListener listener);
	
	public IServiceParametersIn getParemetersInInstance();
	public IServiceParametersOut getParemetersOutInstance();
}
