/*
 * Single-operation contract whose default execute forwards to fetch, so an implementation supplies
 * only fetch and both entry points behave the same.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;

/**
 * Saves a place into the user's lists (the server picks or makes the list); the callback gets the
 * list it went into. The discover screen calls fetch; execute is the same call.
 */
public interface SavePoiInteractor {
    /**
     * Receives the full ListTripItem fetched for a generic list item, or an error code.
     */
    interface ListItemListener2 {
        void onSuccess(ListTripItem listTripItem);
        void onError(int error);
    }

    /**
     * Adds no methods, so any Callback is also a ListItemListener2 and can be passed straight to
     * fetch.
     */
    interface Callback extends ListItemListener2 {
    }

    void fetch(ListGenericItem listGenericItem, ListItemListener2 listener);

    default void execute(ListGenericItem item, Callback callback) {
        fetch(item, callback);
    }
}
