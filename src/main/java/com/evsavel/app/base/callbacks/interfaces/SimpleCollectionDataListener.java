/*
 * Leaves onSuccess as the only abstract method, so a lambda can implement it; onFinnish keeps its
 * inherited empty default.
 */
package com.evsavel.app.base.callbacks.interfaces;

/**
 * A {@link CollectionDataListener} for callers that only need the loaded collection: the error
 * case is ignored unless the caller overrides it.
 */
public interface SimpleCollectionDataListener<T> extends CollectionDataListener<T> {

    @Override
    default void onError(int errorCode) {
    }
}
