/*
 * Contract for paged POI loading: offset and limit select the page, and the filter and load-more
 * flag are passed along with them.
 */
package com.evsavel.app.features.profiles.user_pois.interactors;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

/**
 * Loads one page of a user's POIs; results and errors reach the callback.
 */
public interface GetUserPois {
    void load(String userId, int offset, int limit, String filter, boolean loadMore, CollectionDataListener callback);
}
