/*
 * Lists one user's items by calling GetUserPois for both the first load and later queries, then
 * pushes the results into the search view. restoreState must run before loadInitialData or search,
 * since both send the userId it reads from the bundle; until then userId stays 0. On success the
 * returned Collection is copied into an ArrayList of SearcherElement; on error the view shows its
 * empty state and hides loading. Selecting an element opens it through the Router.
 */
package com.evsavel.app.features.search.my_pois;

import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import retrofit.Callback;

/**
 * Search presenter scoped to one user, taking its list from GetUserPois rather than a free-text
 * search service.
 */
public class ExperiencesSearchPresenter extends SearchPresenter {

	private final Router router;
	private final GetUserPois searchService;
	private long userId;

	@Inject
	public ExperiencesSearchPresenter(Router router, GetUserPois searchService) {
		this.router = router;
		this.searchService = searchService;
	}

	@Override
	public void restoreState(Bundle bundle) {
		// Long.valueOf throws NumberFormatException when user_id is absent or not numeric; for
		// example "42" gives 42.
		userId = Long.valueOf(bundle.getString("user_id"));
	}

	@Override
	public void loadInitialData() {
		// The initial load passes an empty query for page 0, with the same page size of 11 that
		// search uses.
		searchService.load(String.valueOf(userId), 0, 11, "", false, new CollectionDataListener() {
			@Override
			public void onSuccess(Collection data) {
				// The view can be null when the result arrives, so each callback checks it before
				// use.
				if (getSearchView() != null) {
					getSearchView().showInitialSearchData(new ArrayList<SearcherElement>(data));
				}
			}

			@Override
			public void onError(int errorCode) {
				if (getSearchView() != null) {
					getSearchView().showEmptyView();
					getSearchView().hideLoadingView();
				}
			}
		});
	}

	@Override
	public void search(String query, int page, Callback callback) {
		// The page is zero-based, as in the initial load.
		searchService.load(String.valueOf(userId), page, 11, query, false, new CollectionDataListener() {
			@Override
			public void onSuccess(Collection data) {
				// Search results go to showSearchResults, while the first load goes to
				// showInitialSearchData.
				if (getSearchView() != null) {
					getSearchView().showSearchResults(new ArrayList<SearcherElement>(data));
				}
			}

			@Override
			public void onError(int errorCode) {
				if (getSearchView() != null) {
					getSearchView().showEmptyView();
					getSearchView().hideLoadingView();
				}
			}
		});

	}


	@Override
	public void onElementSelected(SearcherElement element, String query, View view) {
		// Only the element's realId, as text, plus its image and title reach the router.
		router.openPoi(String.valueOf(element.realId), element.image, element.title);
	}

}
