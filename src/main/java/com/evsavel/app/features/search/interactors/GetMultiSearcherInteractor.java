/*
 * Contract for running a search from a query string and an integer type filter, reporting through
 * a Retrofit callback and a results view.
 */
package com.evsavel.app.features.search.interactors;

import retrofit.Callback;
import unnamed.SearchResultsView;

public interface GetMultiSearcherInteractor {
	public void requestSearch(String query, int searchTypeFilter, Callback callback, SearchResultsView searchResultsView);

}
