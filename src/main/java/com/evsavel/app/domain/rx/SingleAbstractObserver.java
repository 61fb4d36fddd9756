/*
 * Gives empty bodies to all three SingleObserver callbacks, so subclasses override only the ones
 * they need.
 */
package com.evsavel.app.domain.rx;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * A SingleObserver whose callbacks do nothing, so an observer overrides only what it needs (a
 * fire-and-forget call overrides nothing).
 */
public abstract class SingleAbstractObserver<T> implements SingleObserver<T> {

    /**
     * The Disposable is dropped, so the subscription cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(T result) {
    }

    /**
     * Unless overridden, errors are swallowed silently.
     */
    @Override
    public void onError(Throwable error) {
    }
}
