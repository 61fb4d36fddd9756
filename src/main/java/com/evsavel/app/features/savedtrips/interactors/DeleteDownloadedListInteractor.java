package com.evsavel.app.features.savedtrips.interactors;

import unnamed.InteractorCallback;

/**
 * Removes a list downloaded for offline use from the device.
 */
public interface DeleteDownloadedListInteractor {
    /**
     * Deletes the list with the given id and delivers the deleted list to the given
     * InteractorCallback.
     */
    void deliverResult(String listId, InteractorCallback callback);
}
