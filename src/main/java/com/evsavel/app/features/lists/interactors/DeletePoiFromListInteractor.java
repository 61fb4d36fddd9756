/*
 * execute takes the place id and then the list id, and answers through onSuccess or onError.
 */
package com.evsavel.app.features.lists.interactors;

/**
 * Removes a place from one of the user's lists.
 */
public interface DeletePoiFromListInteractor {

    void execute(String poiId, String listId, Callback callback);

    interface Callback {
        void onSuccess();

        void onError();
    }
}
