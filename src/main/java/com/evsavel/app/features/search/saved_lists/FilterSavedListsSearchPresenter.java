/*
 * Drives a search screen over a user's saved trip lists. restoreState picks the user id,
 * loadInitialData uses it to fetch the user's lists through the GetSavedListsInteractor, and
 * search sends the typed text to the SearchSavedTripsInteractor. On success both paths turn
 * ListTripItems into SearcherElements and hand them to the search view; on failure they show the
 * internet error string. Choosing an element opens it through the Router and closes the screen.
 */
package com.evsavel.app.features.search.saved_lists;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import retrofit.Callback;

import unnamed.CallbackHelper;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.CollectionUtils;
import unnamed.Converter;
import unnamed.InteractorCallback;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import unnamed.StringUtils;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class FilterSavedListsSearchPresenter extends SearchPresenter {
    @Inject GetSavedListsInteractor getSavedListsInteractor;
    @Inject SearchSavedTripsInteractor searchSavedTripsInteractor;
    @Inject UserAccountsRepository userAccountsRepository;
    @Inject Router router;

    /**
     * Set only by restoreState, so restoreState must run before loadInitialData.
     */
    private String userId;

    @Override public void restoreState(Bundle bundle) {
        // The bundle must be non-null; a missing key yields the empty string, not null. Example:
        // with no user_id entry and a logged-in account, the account's id is used; with neither,
        // userId stays empty.
        userId = bundle.getString("user_id", "");
        if (userId.isEmpty()) {
            if (userAccountsRepository.isLoggedIn()) {
                userId = userAccountsRepository.getUserId();
            }
        }
    }

    @Override public void loadInitialData() {
        // An empty id skips the load and shows the internet error at once.
        if (StringUtils.isNotEmpty(userId)) {
            getSavedListsInteractor.load(userId, 1, new CollectionDataListener<ListTripItem>() {
                @Override public void onSuccess(final Collection<ListTripItem> managerListTripItems) {
                    // Showing results is skipped when no view is attached at the time the listener
                    // is called.
                    if (getSearchView() != null) {
                        getSearchView().showInitialSearchData(new ArrayList<>(toSearcherElements(managerListTripItems)));
                    }
                }

                @Override public void onError(int errorNumber) {
                    if (getSearchView() != null) {
                        getSearchView().showError(R.string.error_internet, null);
                    }
                }
            }, false, null);
        } else {
            getSearchView().showError(R.string.error_internet, null);
        }
    }

    private Collection<SearcherElement> toSearcherElements(final Collection<ListTripItem> managerListTripItems) {
        // Each ListTripItem becomes one SearcherElement: id, title and picturePath carry over as
        // elementId, title and image, and elementType is always "list". Callers wrap the result in
        // a new ArrayList before passing it to the view.
        return CollectionUtils.map(managerListTripItems, new Converter<ListTripItem, SearcherElement>() {
            @Override
            public SearcherElement convert(ListTripItem listTripItem) {
                SearcherElement searcherElement = new SearcherElement();
                searcherElement.elementId = listTripItem.id;
                searcherElement.elementType = "list";
                searcherElement.title = listTripItem.title;
                searcherElement.image = listTripItem.picturePath;
                return searcherElement;
            }
        });
    }

    @Override public void search(String s, int maxResult, Callback callback) {
        // The query text is passed on unchanged; results and errors reach the view through the
        // same null checks on the view as in loadInitialData.
        searchSavedTripsInteractor.loadSavedTrips(s, 1, 50, new InteractorCallback() {
            @Override public void onFinnish() {
                CallbackHelper.release(this);
            }

            @Override
            public void onSuccess(Object managerListTripItems) {
                // The result arrives as Object and is cast to a Collection of ListTripItem, so the
                // interactor must deliver that type or the cast throws.
                showSearchResults2((Collection<ListTripItem>) managerListTripItems);
            }

            public void showSearchResults2(final Collection<ListTripItem> managerListTripItems) {
                if (getSearchView() != null) {
                    getSearchView().showSearchResults(new ArrayList<>(toSearcherElements(managerListTripItems)));
                }
            }

            @Override public void onError(int errorNumber) {
                if (getSearchView() != null) {
                    getSearchView().showError(R.string.error_internet, null);
                }
            }
        });
    }

    @Override public void onElementSelected(SearcherElement element, String keyword, View view) {
        // The element's id, title and image go to the router with the flag set to false, and the
        // activity is finished only after the open call returns.
        router.openPoiWithFlag(element.elementId, element.title, element.image, false);
        router.finishActivity();
    }
}
