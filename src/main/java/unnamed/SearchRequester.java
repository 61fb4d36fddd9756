package unnamed;

import retrofit.Callback;

public interface SearchRequester {
	/**
	 * Starts a search for query, narrowed by searchTypeFilter, and reports back through the
	 * Retrofit callback.
	 */
	public void requestSearch(String query, int searchTypeFilter, Callback callback, SearchResultsView searchResultsView);

}
