package com.pelmerex;

public interface IGeoQActivity {
	/**
	 * La función onInitDeviceSuccess se ejecuta si todo ha ido correctamente
	 * Si existen problemas al crear el device se ejecuta el onInitDeviceWarning
	 * Si se muestra un error al crear el device se ejecuta el onInitDeviceError
	 */
	public void onInitDeviceSuccess(Object messageSuccess);
	public void onInitDeviceWarning(Object messageError);
	/**
	 * Error here is whatever class named Error is visible in this package, matching
	 * ICallbackListener.onError.
	 */
	public void onInitDeviceError(Error error);

}
