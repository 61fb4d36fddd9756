/*
 * Paged, filtered lookup of saved trips; pageSize sets items per page, and results arrive as
 * ListTripItem values through an InteractorCallback.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.model.viewmodel.ListTripItem;

import java.util.Collection;
import unnamed.InteractorCallback;

public interface SearchSavedTripsInteractor {

	/**
	 * Loads saved trips matching query for one page, with page numbering starting at 1.
	 */
	void loadSavedTrips(String query, int page, int pageSize, InteractorCallback<Collection<ListTripItem>> callback);

}
