package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.model.viewmodel.ListGenericItem;

import unnamed.ListItemFetcher;

/**
 * Saves a place into the user's lists (the server picks or makes the list); the callback gets the
 * list it went into. The same interactor is a ListItemFetcher under the name the discover screen
 * uses, where execute is called fetch.
 */
public interface SavePoiInteractor extends ListItemFetcher {

    interface Callback extends ListItemFetcher.ListItemListener2 {
    }

    default void execute(ListGenericItem item, Callback callback) {
        fetch(item, callback);
    }
}
