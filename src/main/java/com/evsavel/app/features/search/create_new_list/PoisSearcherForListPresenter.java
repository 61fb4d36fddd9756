/*
 * Drives a search screen that adds places to one list, whose id comes from the restored state. The
 * initial load and each typed query both go through searchPois with that list id, and the results
 * are shown in the search view. Choosing an element not yet marked saved asks the save interactor
 * to add it; its callbacks send a tracking event and close the screen with a result. restoreState
 * must run before loadInitialData or search, or the list id passed on is null.
 */
package com.evsavel.app.features.search.create_new_list;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.events.save.AddPoiToListTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;

import com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractor;
import com.evsavel.app.features.lists.interactors.SearchPoiForList;
import unnamed.SearchResultsView;

/**
 * This presenter extends {@link SearchPresenter} to provide specific implementation for Pois.
 */
public class PoisSearcherForListPresenter extends SearchPresenter {

  @Inject SearchPoiForList searchPoisInteractor;
  @Inject SavePoiIntoListInteractor savePoiInteractor;
  @Inject Router router;
  @Inject AddPoiToListTrack addPoiToListTrack;
  /**
   * Parsed from the string stored under list_id and null until restoreState runs.
   */
  private Long listId;
  /**
   * Replaced by the collection delivered by the initial load.
   */
  private Collection<SearcherElement> currentResults = new ArrayList<>();

  public PoisSearcherForListPresenter() {
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    // Long.valueOf throws NumberFormatException if the stored string is missing or not a number;
    // for example "42" gives 42L.
    listId = Long.valueOf(savedInstanceState.getString("list_id"));
  }

  @Override
  public void loadInitialData() {
    // Runs the search with an empty filter and shows whatever comes back as the initial data.
    searchPois("", new SearchResultsView() {
      @Override
      public void showResults(Collection<SearcherElement> searcherElements) {
        currentResults = searcherElements;
        List<SearcherElement> poiElementList = new ArrayList<>(searcherElements);
        getSearchView().showInitialSearchData(poiElementList);
      }

      @Override
      public void showMessage(String message) {
        getSearchView().showError(R.string.err_server, null);
      }

    });
  }

  private void searchPois(final String filter, SearchResultsView callback) {
    searchPoisInteractor.execute(filter, listId, callback);
  }

  @Override
  public void search(String searchText, int page, Callback onDemandCallback) {
    // The page number and onDemandCallback are not passed on; each query runs with only the text
    // and the list id.
    searchPois(searchText, new SearchResultsView() {
      @Override
      public void showResults(Collection<SearcherElement> collection) {
        List<SearcherElement> poiElementList = new ArrayList<>(collection);
        getSearchView().showSearchResults(poiElementList);
      }

      @Override
      public void showMessage(String message) {
        if (getSearchView() == null) return;
        getSearchView().showError(R.string.err_server, null);
      }
    });
  }

  @Override
  public void onElementSelected(SearcherElement selectedItem, String searchTerm, View view) {
    // Elements already marked saved are ignored, so selecting one leaves the screen open and does
    // nothing.
    if (!selectedItem.saved) {
      ListGenericItem poi = new ListGenericItem();
      poi.id = selectedItem.elementId;
      // The list id is sent as text: 42L becomes "42", and a null id becomes "null".
      savePoiInteractor.selectItem(poi, String.valueOf(listId),
                                   new SavePoiIntoListInteractor.ListItemActionCallback() {
        @Override
        public void onTripSelected(ListTripItem trip) {
          // The tracking event is sent before the screen closes and carries the element id, the
          // list id and the LIST section.
          addPoiToListTrack.setParameters(selectedItem.elementId, String.valueOf(listId), Section.LIST)
                           .send();
          Map<String, Object> extras = new HashMap<>();
          extras.put("id", selectedItem.elementId);
          router.finishActivityWithResultMap(1039, extras);
        }

        @Override public void onPositionSelected(int itemPosition) {
          // If the view is gone, the screen is not closed; otherwise it finishes with a plain
          // result code and no extras.
          if (getSearchView() == null) return;
          router.finishActivityWithResult(14);
        }
      });
    }
  }
}
