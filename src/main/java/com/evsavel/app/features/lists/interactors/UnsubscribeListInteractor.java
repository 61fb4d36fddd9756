/*
 * The outcome comes through Callback: onSuccess with no value, or onError with an int code.
 */
package com.evsavel.app.features.lists.interactors;

/**
 * Stops saving (unsubscribes from) another user's list.
 */
public interface UnsubscribeListInteractor {

    /** The API takes the user first, then the list. */
    void unsubscribe(String userId, String listId, Callback callback);

    interface Callback {
        void onSuccess();

        void onError(int error);
    }
}
