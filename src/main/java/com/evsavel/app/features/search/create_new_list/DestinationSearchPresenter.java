/*
 * Drives a search screen for picking a destination. Typed queries go to the multi-searcher
 * interactor, which reports back through a results view; the results are forwarded to the search
 * view, or a server error is shown instead. Choosing a row saves it through the save-destination
 * interactor, and the element returned on success is packed into a result map that closes the
 * screen. The presenter keeps no state of its own, and restoring state and initial loading do
 * nothing, so the list stays empty until the first search.
 */
package com.evsavel.app.features.search.create_new_list;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;

import unnamed.CallbackHelper;
import unnamed.InteractorCallback;
import com.evsavel.app.domain.destination.SaveDestination;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;
import unnamed.SearchResultsView;

public class DestinationSearchPresenter extends SearchPresenter {

  @Inject GetMultiSearcherInteractor getMultiSearcherInteractor;
  @Inject SaveDestination saveDestination;
  @Inject Router router;

  public DestinationSearchPresenter() {
    //Default constructor
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    //Do nothing
  }

  @Override
  public void loadInitialData() {
    //no initial data
  }

  @Override
  public void search(String searchText, int page, Callback onDemandCallback) {

    // The page and the caller's onDemandCallback go straight to the interactor, so paging is
    // handled there; only the results and message callbacks are handled here.
    getMultiSearcherInteractor.requestSearch(searchText, page, onDemandCallback, new SearchResultsView() {
      @Override
      public void showResults(Collection<SearcherElement> searcherElements) {
        // Copies the delivered collection into a new ArrayList before it is passed to the view.
        List<SearcherElement> poiElementList = new ArrayList<>(searcherElements);
        // As in showMessage, results arriving after the view is gone are dropped.
        if (getSearchView() == null) return;
        getSearchView().showSearchResults(poiElementList);
      }

      @Override
      public void showMessage(String message) {
        if (getSearchView() == null) return;
        // The message text from the interactor is ignored; the view always gets the fixed server
        // error string.
        getSearchView().showError(R.string.err_server, null);
      }
    });
  }

  @Override
  public void onElementSelected(SearcherElement selectedItem, String searchTerm, View view) {

    saveDestination.save(selectedItem.elementId, selectedItem.elementType,
                         new InteractorCallback() {
                           @Override
                           public void onSuccess(Object result) {
                             // The cast assumes the save interactor reports a SearcherElement; any
                             // other result type throws ClassCastException here.
                             SearcherElement element = (SearcherElement) result;
                             returnDestination(element);
                           }

                           @Override
                           public void onError(int errorMessage) {
                             // On a failed save the error is shown and then the screen is closed
                             // without a result; if the view is already gone, nothing happens and
                             // the screen stays open.
                             if (getSearchView() == null) return;
                             getSearchView().showError(R.string.err_destination_name_image, null);
                             router.finishActivity();
                           }

                           @Override
                           public void onFinnish() {
                            // Hands this callback to CallbackHelper.release once the save has
                            // finished, whether it succeeded or failed.
                            CallbackHelper.release(this);
                           }
                         });

  }

  /**
   * Returns the saved destination's image, title, id and POI count under fixed keys, so the
   * receiving screen must read these same key names.
   */
  private void returnDestination(SearcherElement element) {
    Map<String, Object> extras = new HashMap<>();
    extras.put("image", element.image);
    extras.put("title", element.title);
    extras.put("id", element.elementId);
    extras.put("pois_count", element.poisCount);
    router.finishActivityWithResultMap(3017, extras);
  }
}
