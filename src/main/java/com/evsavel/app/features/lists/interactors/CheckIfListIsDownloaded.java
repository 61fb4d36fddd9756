/*
 * The answer comes only through onSuccess with a boolean; no error method exists.
 */
package com.evsavel.app.features.lists.interactors;

/**
 * Tells whether a list is stored on the device for offline use.
 */
public interface CheckIfListIsDownloaded {

    void execute(String listId, Callback callback);

    interface Callback {
        void onSuccess(boolean isDownloaded);
    }
}
