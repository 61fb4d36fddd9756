package com.pelmerex;

/**
 * La función onSuccess se ejecuta si todo ha ido correctamente.
 * Si existen problemas al crear el device se ejecuta el onWarning y si se muestra un error al crear el 
 * device se ejecuta el onError.
 */
public interface ICallbackListener {
    /**
     * The response objects are untyped, so receivers must cast them.
     */
    public void onSuccess(Object response);
    public void onWarning(Object response);
    public void onError(Error error);
}
