/*
 * Contract for letting the user act on a list item, given a cancel button label, and reporting
 * back either a chosen position or a chosen trip item.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;

public interface SavePoiIntoListInteractor {

	void selectItem(ListGenericItem listGenericItem, String cancelButtonLabel, ListItemActionCallback callback);

	interface ListItemActionCallback {
		void onPositionSelected(int position);

		void onTripSelected(ListTripItem listTripItem);
	}

}
