/*
 * Drives a SearchView: loadInitialData fills it with an empty list, search forwards each query and
 * page to the multisearcher and relays its results or message, and onElementSelected packs the
 * chosen element into a result bundle. Every view call first checks getSearchView for null, since
 * results arrive later and the view may be gone by then.
 */
package com.evsavel.app.ui.search;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.SearchView;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import retrofit.Callback;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;
import unnamed.SearchResultsView;

/**
 * City search (the hometown choice): nothing is shown until a city is typed; the found places are
 * listed, and the chosen one goes back to the caller as city_id, city_name (hometown_name), zone_id and country_id.
 */
public final class CitiesSearchPresenter extends SearchPresenter {

    private final GetMultiSearcherInteractor multiSearcherInteractor;

    @Inject
    public CitiesSearchPresenter(GetMultiSearcherInteractor multiSearcherInteractor) {
        this.multiSearcherInteractor = multiSearcherInteractor;
    }

    @Override
    public void loadInitialData() {
        SearchView view = getSearchView();
        if (view != null) {
            // An empty list rather than no call, so the view can leave its loading state.
            view.showInitialSearchData(new ArrayList<SearcherElement>());
        }
    }

    @Override
    public void search(String query, int page, Callback callback) {
        // The retrofit callback passes through untouched; results and messages come back through
        // the SearchResultsView built here.
        multiSearcherInteractor.requestSearch(query, page, callback, new SearchResultsView() {
            @Override
            public void showResults(Collection<SearcherElement> elements) {
                SearchView view = getSearchView();
                if (view != null) {
                    // Copies the results into a new list before handing them over.
                    view.showSearchResults(new ArrayList<>(elements));
                }
            }

            @Override
            public void showMessage(String message) {
                SearchView view = getSearchView();
                if (view != null) {
                    // Any message from the interactor is shown with the no-results string,
                    // whatever the cause.
                    view.showError(R.string.search_no_results, message);
                }
            }
        });
    }

    @Override
    public void restoreState(Bundle savedState) {
    }

    @Override
    public void onElementSelected(SearcherElement element, String origin, View v) {
        Bundle result = new Bundle();
        result.putString("city_id", element.elementId);
        result.putString("city_name", element.title);
        // the profile form reads the chosen city under this name (EditProfileFragment)
        result.putString("hometown_name", element.title);
        WorldLocation location = element.getWorldLocation();
        // Empty strings stand for no location or an absent zone or country, so readers never get
        // null for these keys.
        result.putString("zone_id", location == null ? "" : location.getZoneId().or(""));
        result.putString("country_id", location == null ? "" : location.getCountryId().or(""));
        SearchView view = getSearchView();
        if (view != null) {
            // The bundle goes to the view, which finishes the search with it.
            view.searchFinishedWithResult(result);
        }
    }
}
