/*
 * Subclass of CallbackListener that adds no behaviour of its own; its only difference is its type.
 */
package com.pelmerex;

/**
 * A listener whose service or login call runs on its own thread; the callbacks arrive there.
 */
public abstract class AsyncCallbackListener extends CallbackListener {

    public AsyncCallbackListener() {
        super();
    }

    public AsyncCallbackListener(CallbackListenerData parameters) {
        super(parameters);
    }
}
