package unnamed;

import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;

public interface ListItemFetcher {
    /**
     * Receives the full ListTripItem fetched for a generic list item, or an error code.
     */
    interface ListItemListener2 {
        void onSuccess(ListTripItem listTripItem);
        void onError(int error);
    }

    void fetch(ListGenericItem listGenericItem, ListItemListener2 listener);
}
