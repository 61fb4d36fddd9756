/*
 * Presenter for content search. It loads history results into the search view as initial data and
 * forwards typed queries to the multi-searcher. When the user picks a result, it sends a tracking
 * event, navigates, and then finishes the activity. Its four collaborators arrive by field
 * injection after construction, so they can only be used once the graph has injected the instance.
 * Every view update first checks getSearchView() for null, because results come back through
 * callbacks and the view may be gone by then.
 */
package com.evsavel.app.features.search.content;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import retrofit.Callback;

import unnamed.CallbackHelper;
import unnamed.InteractorCallback;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;
import com.evsavel.app.features.search.interactors.GetHistoryResultsInteractor;
import unnamed.SearchResultsView;
import com.evsavel.app.tracking.search.SearchTrack;

public class ContentSearchPresenter extends SearchPresenter {

	@Inject
	GetHistoryResultsInteractor getHistoryResultsInteractor;

	@Inject
	GetMultiSearcherInteractor getMultiSearcherInteractor;

	@Inject
	SearchTrack searchTrack;

	@Inject
	Router router;

	@Override
	public void restoreState(Bundle savedInstanceState) {
		//nothing to do
	}

	public ContentSearchPresenter() {
		super();
	}

	@Override
	public void loadInitialData() {
		getHistoryResultsInteractor
		    .deliverResults(new InteractorCallback<ArrayList<SearcherElement>>() {
			    @Override
			    public void onSuccess(ArrayList<SearcherElement> searcherElements) {
				    showInitialData(searcherElements);
			    }

			    public void showInitialData(ArrayList<SearcherElement> searcherElements) {
				    if (getSearchView() != null) {
					    getSearchView().showInitialSearchData(searcherElements);
				    }
			    }

			    @Override
			    public void onError(int errorCode) {
				    if (getSearchView() != null) {
					    getSearchView().showError(R.string.error_text, null);
				    }
			    }

			    @Override
			    public void onFinnish() {
				    CallbackHelper.onFinnish(this);
			    }
		    });
	}

	@Override
	public void search(String query, int whatSearch, Callback callback) {
		getMultiSearcherInteractor.requestSearch(query, whatSearch, callback, new SearchResultsView() {

			@Override
			public void showResults(Collection<SearcherElement> searcherElements) {
				if (getSearchView() != null) {
					Collection<SearcherElement> loaded = searcherElements;
					// Copies the results into a new ArrayList, so the view gets its own list
					// rather than the collection the interactor passed in.
					ArrayList<SearcherElement> searcherElementsImpl = new ArrayList<SearcherElement>(loaded);
					getSearchView().showSearchResults(searcherElementsImpl);
				}
			}

			@Override
			public void showMessage(String message) {
				if (getSearchView() != null) {
					getSearchView().showError(R.string.error_text, null);
				}
			}
		});
	}

	@Override
	public void onElementSelected(SearcherElement searcherElement, String title, View view) {
		// Comparing from the literal side stops a null elementType from throwing; such elements
		// fall through to the destination branch.
		if ("poi".equals(searcherElement.elementType)) {
			searchTrack.buildForPoi(searcherElement.elementId, searcherElement.realId, title,
			    searcherElement.getWorldLocation());
			// The tracking event is built and sent before the router is asked to navigate.
			searchTrack.send();
			Bundle parameters = new Bundle();
			parameters.putString("id", searcherElement.elementId);
			router.openPoi(searcherElement.elementId, searcherElement.image, searcherElement.title);
		} else {
			searchTrack.buildForDestination(title, searcherElement.getWorldLocation(),
			    Section.HOME, "home");
			searchTrack.send();
			router.openDestinationSection(InitBy.SEARCH, searcherElement.elementId,
			    searcherElement.elementType, searcherElement.title);
		}

		// Runs after either branch, so selecting any element finishes the current activity through
		// the router.
		router.finishActivity();
	}
}
