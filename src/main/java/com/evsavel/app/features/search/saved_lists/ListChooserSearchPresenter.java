/*
 * Drives a search screen that shows the user's saved lists and returns the one the user picks.
 * restoreState must run first: it reads the current trip id and POI id from the bundle, and the
 * list conversion throws if no trip id is present. loadInitialData fetches the current user's
 * saved lists, and search fetches the lists that match the typed terms. Both convert their results
 * with toSearcherElements and pass them to the search view only while a view is attached. Picking
 * an element finishes the activity with a result map that names the source trip, the chosen list
 * and the POI.
 */
package com.evsavel.app.features.search.saved_lists;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;

import unnamed.CallbackHelper;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.CollectionQuery;
import unnamed.Converter;
import unnamed.GenericException;
import unnamed.InteractorCallback;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import unnamed.SearcherElementList;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.ValueProvider;

/**
 * Search presenter that lets the user pick one of the saved lists.
 */
public class ListChooserSearchPresenter extends SearchPresenter {


    /**
     * These fields are filled by ListChooserSearchPresenter$$InjectAdapter after the constructor
     * runs, so none of them is usable inside the constructor.
     */
    @Inject Router router;
    @Inject GetSavedListsInteractor getSavedListsInteractor;
    @Inject UserAccountsRepository userAccountsRepository;
    @Inject SearchSavedTripsInteractor searchSavedTripsInteractor;

    /**
     * Assigned only in restoreState, so both stay null until that method has run.
     */
    private ValueProvider<String> tripId;
    private ValueProvider<String> poiId;


    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Dereferences savedInstanceState directly, so callers must pass a non-null bundle.
        tripId = ValueProvider.of(savedInstanceState.getString("trip_id"));
        poiId = ValueProvider.of(savedInstanceState.getString("poi_id"));
    }


    @Override
    public void loadInitialData() {

        try {
            // getCurrentUser can throw GenericException, which is caught below and shows the same
            // error message as a failed load.
            GetUserData userInfo = userAccountsRepository.getCurrentUser();
            // The user id comes from the account repository; the other arguments, 1, true and
            // null, are passed to the interactor unchanged.
            getSavedListsInteractor.load(userInfo.user.id, 1, new CollectionDataListener<ListTripItem>() {
                @Override
                public void onSuccess(Collection<ListTripItem> results) {
                    // The view can be detached by the time results arrive, so every callback
                    // checks for it before using it.
                    if (getSearchView() != null) {
                        toSearcherElements(results);
                        getSearchView().showInitialSearchData(
                                toSearcherElements(results)
                        );
                    }
                }

                @Override
                public void onError(int errorType) {
                    if (getSearchView() != null) {
                        getSearchView().showError(R.string.error_get_searcher_data, null);
                    }
                }
            }, true, null);
        } catch (GenericException e) {
            getSearchView().showError(R.string.error_get_searcher_data, null);
        }


    }

    // The currently selected trip goes first, followed by the remaining lists.
    private SearcherElementList<SearcherElement> toSearcherElements(Collection<ListTripItem> listTripItems) {

        // This is thrown inside the success callback as an unchecked exception, so it is not
        // reported through onError.
        if (!tripId.isPresent())
            throw new RuntimeException("no selected trip_id!");

        // Each ListTripItem becomes exactly one SearcherElement through searcherElementMapper.
        SearcherElementList<SearcherElement> elements = CollectionQuery.of(listTripItems)
                .map(searcherElementMapper())
                .collect();

        // Example: elements with ids A, B and C and a tripId of B come out as B, A, C. If no id
        // matches, the order stays A, B, C, and if several elements have id B they all come first.
        return CollectionQuery.of(elements)
                .filter(it-> tripId.get().equals(it.elementId))
                .append(
                        CollectionQuery.of(elements)
                                .filter(it-> !tripId.get().equals(it.elementId))
                )
                .collect();
    }


    private Converter<ListTripItem, SearcherElement> searcherElementMapper() {
        return trip -> {
            SearcherElement searcherElement = new SearcherElement();
            searcherElement.elementId = trip.id;
            // Every element is tagged with the type "list", whatever its source.
            searcherElement.elementType = "list";
            searcherElement.title = trip.title;
            searcherElement.image = trip.picturePath;

            return searcherElement;
        };
    }


    @Override
    public void search(String terms, int levels, Callback callback) {
        // The interactor reports its result as Object, which onSuccess casts to
        // Collection<ListTripItem>.
        searchSavedTripsInteractor.loadSavedTrips(terms, 1, 50, new InteractorCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResults((Collection<ListTripItem>) result);
            }

            public void handleResults(Collection<ListTripItem> results) {
                if (getSearchView() != null) {
                    getSearchView().showSearchResults(toSearcherElements(results));
                }
            }

            @Override
            public void onError(int errorType) {
                if (getSearchView() != null) {
                    getSearchView().showError(R.string.error_get_searcher_data, null);
                }
            }

            // Releases this callback through CallbackHelper once the interactor signals it has
            // finished.
            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }
        });

    }

    @Override
    public void onElementSelected(SearcherElement searcherElement, String s, View view) {
        Map<String, String> result = new HashMap<>();
        // Absent ids become empty strings, so all three keys are present in the result map.
        result.put("source_trip_id", tripId.orElse(""));
        // "trip_id" here is the list the user picked, while the current trip goes under
        // "source_trip_id".
        result.put("trip_id", searcherElement.elementId);
        result.put("poi_id", poiId.orElse(""));


        // Ends the screen with RESULT_OK and the map as its result.
        router.finishActivityWithResultMap(Activity.RESULT_OK, result);
    }

}
