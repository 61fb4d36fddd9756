/*
 * Both methods are abstract, so every implementation must handle success and failure.
 */
package com.evsavel.app.ui.listener;

/**
 * Hears whether an action with no result value (reporting a place, for one) was done, or failed
 * with an error code.
 */
public interface Listener {

    void onSuccess();

    void onError(int error);
}
