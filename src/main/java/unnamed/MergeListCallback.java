package unnamed;

import com.evsavel.app.model.viewmodel.ListTripItem;

public interface MergeListCallback {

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
