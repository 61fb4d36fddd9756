/*
 * A service variant whose execute takes files, either a list or a single File, together with auth,
 * input parameters and a callback listener, beside the inherited execute.
 */
package com.pelmerex.services;

import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;

import java.io.File;
import java.util.List;

public interface IUploadService extends IService {
	public void execute(GeoQAuthenticate oAuth, IServiceParametersIn oParametersIn, List<File> files, ICallbackListener listener);
	public void execute(GeoQAuthenticate oAuth, IServiceParametersIn oParametersIn, File file, ICallbackListener listener);
	
}
