/*
 * Base for listeners: it keeps optional CallbackListenerData and supplies an empty onWarning,
 * leaving the remaining ICallbackListener methods to subclasses.
 */
package com.pelmerex;

/**
 * A listener whose service calls run on the caller's thread. A warning is ignored unless
 * onWarning is overridden. Values captured at call time travel in the optional parameters.
 */
public abstract class CallbackListener implements ICallbackListener {
    private CallbackListenerData parameters = null;

    public CallbackListener() {
    }

    public CallbackListener(CallbackListenerData parameters) {
        this.parameters = parameters;
    }

    /**
     * Null when the no-argument constructor was used.
     */
    public CallbackListenerData getParameters() {
        return parameters;
    }

    @Override
    public void onWarning(Object response) {
    }
}
