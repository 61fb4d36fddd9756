/*
 * A service variant whose execute also takes a File container, alongside the inherited execute.
 */
package com.pelmerex.services;

import com.pelmerex.GeoQAuthenticate;
import com.pelmerex.ICallbackListener;

import java.io.File;

public interface IDownloadService extends IService {
	public void execute( GeoQAuthenticate oAuth, IServiceParametersIn oParametersIn, File fileContainer, ICallbackListener listener ); 
}
