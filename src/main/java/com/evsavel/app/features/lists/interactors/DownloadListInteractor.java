/*
 * execute takes the whole ListTripItem rather than an id. Failures arrive as an int code through
 * onError.
 */
package com.evsavel.app.features.lists.interactors;

import com.evsavel.app.model.viewmodel.ListTripItem;

/**
 * Downloads a list for offline use.
 */
public interface DownloadListInteractor {

    void execute(ListTripItem list, Callback callback);

    interface Callback {
        void onSuccess();

        void onError(int error);
    }
}
