/*
 * Single-value load callback whose only abstract method is onSuccess, so it can be a lambda; both
 * defaults pass the listener and its code to SimpleDataListenerDefaults, where their behaviour
 * lives.
 */
package com.evsavel.app.base.callbacks.interfaces;

import unnamed.SimpleDataListenerDefaults;

/**
 * Receives one loaded value; the error and the end of the call are ignored unless the listener
 * overrides them.
 */
public interface SimpleDataListener<T> {

    void onSuccess(T data);

    default void onError(int errorCode) {
        SimpleDataListenerDefaults.onError(this, errorCode);
    }

    default void onFinnish() {
        SimpleDataListenerDefaults.onFinnish(this);
    }
}
