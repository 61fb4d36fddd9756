/*
 * Contract for handing a list of search elements to an InteractorCallback, taking no query or
 * paging input.
 */
package com.evsavel.app.features.search.interactors;

import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.ArrayList;
import unnamed.InteractorCallback;

public interface GetHistoryResultsInteractor {

	void deliverResults(InteractorCallback<ArrayList<SearcherElement>> callback);
	
}
