/*
 * Only onSuccess is abstract. onError and onFinnish forward to the static methods of DefaultImpls,
 * whose bodies are empty, so a listener that has nothing to do on failure or completion need not
 * override them.
 */
package com.evsavel.app.ui.listener;

/**
 * Receives the value of an Rx use case, or hears that it failed.
 */
public interface DataListener<T> {

    void onSuccess(T data);

    default void onError() {
        DefaultImpls.onError(this);
    }

    default void onFinnish() {
        DefaultImpls.onFinnish(this);
    }

    /** The default bodies, which implementations that override onError/onFinnish can still call. */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static <T> void onError(DataListener<T> listener) {
        }

        public static <T> void onFinnish(DataListener<T> listener) {
        }
    }
}
