/*
 * Drives the search screen for choosing a POI near a location, built on SearchPresenter.
 * restoreState reads the coordinates, and loadInitialData then loads nearby POIs through one
 * interactor. It caches that list and shows it. A typed query goes through search to a second
 * interactor; its results appear with a create-new entry added at index 0. Every view update is
 * posted through mainThread, including from inside the interactor callbacks. onElementSelected
 * packs the chosen entry into a Bundle and compares it with the cached nearby list to flag whether
 * it came from a query.
 */
package com.evsavel.app.features.poiselector;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;

import com.evsavel.app.utils.AndroidResourcesUtils;
import unnamed.CallbackHelper;
import unnamed.CollectionUtils;
import unnamed.Converter;
import com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import unnamed.SearcherElementList;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor;

/**
 * The injector supplies all five fields before use; getPoiSuggestionsInteractor is injected but
 * not called in the methods here.
 */
public class NearPoiSelectorPresenter extends SearchPresenter {
    @Inject MainThread mainThread;
    @Inject SearchPoisInteractor searchPoisInteractor;
    @Inject GetPoiSuggestionsInteractor getPoiSuggestionsInteractor;
    @Inject GetNearPoiSuggestionsInteractor getNearPoiSuggestionsInteractor;
    @Inject AndroidResourcesUtils androidResourcesUtils;


    /**
     * Both coordinates are kept as strings exactly as read from the saved Bundle and passed on
     * unchanged to the nearby-POI interactor.
     */
    private String latitude;
    private String longitude;
    /**
     * Holds the nearby list from the last successful loadNearPois; it stays null until then and is
     * not changed by query searches.
     */
    private SearcherElementList<SearcherElement> cachedSearchResults;

    @Inject
    public NearPoiSelectorPresenter() {
        super();
    }

    /**
     * Query results are not cached, so onElementSelected can treat any entry missing from the
     * nearby cache as a search result.
     */
    private void searchPois(final String query, final int page) {
        // The loading view is posted before the request starts, so it appears even when the
        // interactor answers at once.
        mainThread.post(() -> getSearchView().showLoadingView());
        searchPoisInteractor.load(query, page, new InteractorCallback() {
            @Override public void onSuccess(Object object) {
                // The interactor result arrives as Object; this cast assumes it is a List of
                // PoiSelectorElement.
                List<PoiSelectorElement> elements = (List<PoiSelectorElement>) object;
                handleResults(elements);
            }

            public void handleResults(List<PoiSelectorElement> elements) {
                // The create-new entry is built from the raw query by createNewElement using
                // androidResourcesUtils.
                SearcherElement newElement = createNewElement(androidResourcesUtils, query);
                final List<SearcherElement> searchElements = new ArrayList<>(toSearcherElements(elements));
                // Putting it at index 0 makes it the first row: three matches become four rows,
                // with the create-new entry above them.
                searchElements.add(0, newElement);
                // Hiding is posted before showing, so the loader disappears first when the posts
                // run in order.
                mainThread.post(() -> getSearchView().hideLoadingView());
                mainThread.post(() -> getSearchView().showSearchResults(searchElements));
            }

            // On error the list still shows the create-new entry, and the loading view is hidden.
            @Override public void onError(int errorMessage) {
                // A fresh list holding only the create-new entry, so the user can still create a
                // POI from the query.
                final List<SearcherElement> elements = new ArrayList<>();
                SearcherElement newElement = createNewElement(androidResourcesUtils, query);
                elements.add(0, newElement);
                mainThread.post(() -> getSearchView().hideLoadingView());
                mainThread.post(() -> getSearchView().showSearchResults(elements));
            }

            // CallbackHelper.finish receives this callback object when the interactor signals the
            // end of the request.
            @Override public void onFinnish() {
                CallbackHelper.finish(this);
            }
        });
    }

    /**
     * Unlike searchPois, this path adds no create-new entry and does update cachedSearchResults.
     */
    private void loadNearPois(String latitude, String longitude) {
        mainThread.post(() -> getSearchView().showLoadingView());
        getNearPoiSuggestionsInteractor.load(latitude, longitude, new InteractorCallback() {
            @Override public void onSuccess(Object object) {
                List<PoiSelectorElement> elements = (List<PoiSelectorElement>) object;
                handleResults(elements);
            }

            public void handleResults(List<PoiSelectorElement> elements) {
                // Here the loading view is hidden before the list is built, the reverse of the
                // order in searchPois.
                mainThread.post(() -> getSearchView().hideLoadingView());
                final List<SearcherElement> searchElements = new ArrayList<>(toSearcherElements(elements));
                // The cache is refreshed only on success; on error it keeps its previous value,
                // which is null if nothing has loaded yet.
                cachedSearchResults = SearcherElementList.from(searchElements);
                mainThread.post(() -> getSearchView().showSearchResults(searchElements));
            }

            @Override public void onError(int errorMessage) {
                // The error code passed in is not shown; the view gets the general error string
                // and a null second argument.
                mainThread.post(() -> getSearchView().showError(R.string.general_error_message,  null));
            }

            @Override public void onFinnish() {
                CallbackHelper.finish(this);
            }
        });
    }

    /**
     * Expects a non-null Bundle; missing keys leave the coordinates null.
     */
    @Override public void restoreState(Bundle savedState) {
        latitude = savedState.getString("latitude");
        longitude = savedState.getString("longitude");
    }

    @Override
    public void loadInitialData() {
        loadNearPois(latitude, longitude);
    }

    /**
     * Query results reach the view through searchPois rather than through the given callback.
     */
    @Override public void search(String query, int page, Callback callback) {
        searchPois(query, page);
    }

    @Override public void onElementSelected(SearcherElement selectedElement, String source, View view) {
        Bundle sceneTransitionExtras = new Bundle();
        // Entries of type "new" carry only their name and the is_new_poi flag; all other entries
        // become a parcelable PoiSelectorElement.
        if ("new".equals(selectedElement.elementType)) {
            sceneTransitionExtras.putString("selected_poi", selectedElement.elementName);
            sceneTransitionExtras.putBoolean("is_new_poi", true);
        } else {
            // True only when a nearby list is cached and does not contain this entry. An entry
            // picked before any nearby load finished gets false.
            boolean elementIsSearchResult = cachedSearchResults != null && !cachedSearchResults.contains(selectedElement);
            sceneTransitionExtras.putParcelable("selected_poi", toPoiSelectorElement(selectedElement));
            sceneTransitionExtras.putBoolean("is_search_result", elementIsSearchResult);
        }
        // The chosen data goes back to the view in a single Bundle.
        getSearchView().searchFinishedWithResult(sceneTransitionExtras);
    }

    /**
     * Copies only id and name; picture and other fields stay at their defaults.
     */
    private PoiSelectorElement toPoiSelectorElement(SearcherElement element) {
        PoiSelectorElement selectedElement = new PoiSelectorElement();
        selectedElement.poiId = element.elementId;
        selectedElement.poiName = element.elementName;
        return selectedElement;
    }

    /**
     * Each element maps to a "poi" entry whose title and name are both the POI name, with the
     * picture and a fixed search_result drawable.
     */
    private Collection<SearcherElement> toSearcherElements(Collection<PoiSelectorElement> elements) {
        return CollectionUtils.map(elements, new Converter<PoiSelectorElement, SearcherElement>() {
            @Override public SearcherElement convert(PoiSelectorElement selectorElement) {
                SearcherElement element = new SearcherElement();
                element.elementId = selectorElement.poiId;
                element.elementType = "poi";
                element.title = selectorElement.poiName;
                element.elementName = selectorElement.poiName;
                element.image = selectorElement.poiPicture;
                element.imageRes = R.drawable.search_result;
                return element;
            }
        });
    }
}
