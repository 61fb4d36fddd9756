/*
 * Contract for merging two saved lists given by id. The listener receives either onFailure or
 * onMerged with two ListTripItem values.
 */
package com.evsavel.app.features.savedtrips.interactors;

import com.evsavel.app.model.viewmodel.ListTripItem;

public interface MergeListsInteractor {

    /**
     * The argument names are the target and destination lists; the listener gets both lists when
     * the merge finishes.
     */
    public void mergeLists(String targetListId, String listDestinationId, MergeListListener mergeListListener);

    interface MergeListListener {

        void onFailure();

        void onMerged(ListTripItem listTripItem, ListTripItem mergedItem);
    }
}
