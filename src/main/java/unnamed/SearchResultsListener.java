package unnamed;

import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.ArrayList;

public interface SearchResultsListener {

	/**
	 * Implementations hand the search results to the given callback when they are ready.
	 */
	void deliverResults(InteractorCallback<ArrayList<SearcherElement>> callback);
	
}
