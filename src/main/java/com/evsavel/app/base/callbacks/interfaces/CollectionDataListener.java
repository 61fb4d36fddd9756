/*
 * Two-outcome callback for collection loads; onFinnish has an empty default, so implementers
 * override it only when they need an end hook.
 */
package com.evsavel.app.base.callbacks.interfaces;

import java.util.Collection;

/**
 * Receives a collection loaded by an interactor, or the error code of the failed load.
 */
public interface CollectionDataListener<T> {

    void onSuccess(Collection<T> data);

    void onError(int errorCode);

    default void onFinnish() {
    }
}
