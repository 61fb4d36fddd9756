/*
 * Drives a POI picker screen on top of SearchPresenter. restoreState fills the initial list from a
 * Bundle, and loadInitialData shows it. search debounces calls with a Timer before runSearch
 * queries the search interactor, which adds a "new POI" row in front of the results.
 * onElementSelected turns the chosen row into a result Bundle for the view. View updates are
 * posted through MainThread, since runSearch runs on the Timer's thread.
 */
package com.evsavel.app.features.poiselector;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evsavel.app.R;
import com.evsavel.app.core.tracking.events.edit_trip.ChangePoiNameTrack;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apiresults.PoiSuggestion;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.viewmodel.GroupTripInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.Callback;

import unnamed.Converter;
import unnamed.CollectionUtils;
import unnamed.ErrorLogger;
import unnamed.InteractorCallback;
import unnamed.CallbackHelper;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor;

public class PoiSelectorPresenter extends SearchPresenter {

  @Inject @Named("ApplicationContext") Context context;

  @Inject MainThread mainThread;
  @Inject SearchPoisInteractor searchPoisInteractor;
  @Inject GetPoiSuggestionsInteractor getPoiSuggestionsInteractor;

  /**
   * Replaced on every search call, because a cancelled java.util.Timer cannot schedule new tasks.
   */
  private Timer searchTimer = new Timer();

  /**
   * Rows restored from state. The list starts empty; loadInitialData shows it, and
   * onElementSelected checks it to tell list picks from search results.
   */
  private ArrayList<SearcherElement> elements = new ArrayList<SearcherElement>();
  /**
   * Set only by restoreState, from the is_poi_selection flag.
   */
  private Boolean poiSelection;

  @Inject public PoiSelectorPresenter() {
  }

  private void runSearch(final String query, int offset) {

    // runSearch is called on the Timer thread, so the view is reached only through MainThread.
    mainThread.post(new Runnable() {
      @Override public void run() {
        getSearchView().showLoadingView();
      }
    });

    searchPoisInteractor.load(query, offset, new InteractorCallback() {
      @Override public void onSuccess(Object result) {
        showResults((List) result);
      }

      public void showResults(List<PoiSelectorElement> pois) {

        // The first row offers to create a POI named exactly as typed. For example, the query
        // "Cafe" with two matches yields three rows, with this one at index 0.
        final SearcherElement newPoiElement = new SearcherElement();
        newPoiElement.imageRes = R.drawable.ic_location_normal_cu;
        newPoiElement.title = context.getResources().getString(R.string.add_new_poi_title, query);
        newPoiElement.elementType = "new";
        newPoiElement.elementName = query;
        ArrayList<SearcherElement> list =
            new ArrayList<>(toSearcherElementsFromPois(pois));
        list.add(0, newPoiElement);

        // Hides the spinner; a second post then shows the list built above.
        mainThread.post(new Runnable() {
          @Override public void run() {
            getSearchView().hideLoadingView();
          }
        });
        mainThread.post(new Runnable() {
          @Override public void run() {
            getSearchView().showSearchResults(list);
          }
        });
      }

      @Override public void onError(int errorCode) {
        mainThread.post(new Runnable() {
          @Override public void run() {
            getSearchView().showError(R.string.poi_search_error, query);
          }
        });
      }

      @Override public void onFinnish() {
        CallbackHelper.finish(this);
      }
    });
  }

  @Override public void restoreState(Bundle state) {
    // Decides how group_id is read: as a JSON list of PoiSuggestion when true, otherwise as a
    // parcelable list of GroupTripInfo.
    poiSelection = state.getBoolean("is_poi_selection");
    if (poiSelection) {
      String json = state.getString("group_id");
      Type listType = new TypeToken<List<PoiSuggestion>>() {
      }.getType();
      List<PoiSuggestion> suggestions = new Gson().fromJson(json, listType);
      // When the key yields no list, elements keeps its previous value instead of being cleared.
      if (suggestions != null) {
        elements = new ArrayList<>(toSearcherElementsFromSuggestions(suggestions));
      }
    } else {
      ArrayList<GroupTripInfo> ids =
          state.getParcelableArrayList("group_id");
      if (ids != null) {
        elements = new ArrayList<>(toSearcherElements(ids));
      }
    }
  }

  @Override public void loadInitialData() {

    // Both updates are posted; the list shown is empty if restoreState found nothing.
    mainThread.post(new Runnable() {
      @Override public void run() {
        getSearchView().hideLoadingView();
      }
    });

    mainThread.post(new Runnable() {
      @Override public void run() {
        getSearchView().showInitialSearchData(elements);
      }
    });
  }

  @Override public void search(final String query, final int offset, Callback result) {

    try {
      // Cancels any search still waiting, so only the last call within 600 ms reaches the
      // interactor. For example, typing a, ab and abc 200 ms apart runs just "abc", 600 ms after
      // the last call.
      searchTimer.cancel();
      searchTimer = new Timer();

      TimerTask delayed = new TimerTask() {
        @Override public void run() {
          // Searches with the offset the caller passed.
          runSearch(query, offset);
        }
      };
      searchTimer.schedule(delayed, 600);
    } catch (Exception e) {
      // An exception from cancelling or scheduling is logged, and that search is dropped.
      ErrorLogger.log(e);
    }
  }

  @Override public void onElementSelected(SearcherElement element, String queryText, View view) {

    Bundle bundle = new Bundle();

    // The "new" row sends back a plain name string with is_new_poi; other rows send a
    // PoiSelectorElement that carries only an id and a name.
    if ("new".equals(element.elementType)) {
      new ChangePoiNameTrack("new", "0", element.elementName, 0, 0).send();
      bundle.putString("selected_poi", element.elementName);
      bundle.putBoolean("is_new_poi", true);
    } else if (!elements.contains(element)) {
      bundle.putParcelable("selected_poi", toPoiElement(element));
      bundle.putBoolean("is_search_result", true);
      new ChangePoiNameTrack("search", element.elementId, element.elementName, -1, elements.size())
          .send();
    } else {
      bundle.putParcelable("selected_poi", toPoiElement(element));
      bundle.putBoolean("is_search_result", false);
      // Tracks the row's index within elements and the list size; for example, the third of five
      // rows gives 2 and 5.
      new ChangePoiNameTrack("list", element.elementId, element.elementName, elements.indexOf(
          element), elements.size()).send();
    }
    getSearchView().searchFinishedWithResult(bundle);
  }

  /**
   * Only the id and name are copied; the picture, URL and address fields stay at their defaults.
   */
  private PoiSelectorElement toPoiElement(SearcherElement element) {
    PoiSelectorElement selectorElement = new PoiSelectorElement();
    selectorElement.poiId = element.elementId;
    selectorElement.poiName = element.elementName;
    return selectorElement;
  }

  /**
   * Each converter marks rows as "poi", uses the name for both title and elementName, and sets a
   * placeholder image; only suggestions also carry an image.
   */
  private Collection<SearcherElement> toSearcherElements(Collection<GroupTripInfo> groupTripInfo) {
    return CollectionUtils.map(groupTripInfo,
        new Converter<GroupTripInfo, SearcherElement>() {
          @Override public SearcherElement convert(GroupTripInfo groupTripInfo) {
            SearcherElement element = new SearcherElement();
            element.elementId = groupTripInfo.id;
            element.elementType = "poi";
            element.title = groupTripInfo.poiName;
            element.elementName = groupTripInfo.poiName;
            element.imageRes = R.drawable.ic_travel_placeholder_normal;
            return element;
          }
        }
    );
  }

  private Collection<SearcherElement> toSearcherElementsFromPois(
      Collection<PoiSelectorElement> poiSelectorElement) {
    return CollectionUtils.map(poiSelectorElement,
        new Converter<PoiSelectorElement, SearcherElement>() {
          @Override public SearcherElement convert(PoiSelectorElement poiSelectorElement) {
            SearcherElement element = new SearcherElement();
            element.elementId = poiSelectorElement.poiId;
            element.elementType = "poi";
            element.title = poiSelectorElement.poiName;
            element.elementName = poiSelectorElement.poiName;
            element.imageRes = R.drawable.ic_travel_placeholder_normal;
            return element;
          }
        }
    );
  }

  private Collection<SearcherElement> toSearcherElementsFromSuggestions(
      Collection<PoiSuggestion> suggestions) {
    return CollectionUtils.map(suggestions,
        new Converter<PoiSuggestion, SearcherElement>() {
          @Override public SearcherElement convert(PoiSuggestion suggestion) {
            SearcherElement element = new SearcherElement();
            element.elementId = suggestion.poiId;
            element.elementType = "poi";
            element.title = suggestion.poiName;
            element.elementName = suggestion.poiName;
            element.imageRes = R.drawable.ic_travel_placeholder_normal;
            element.image = suggestion.poiImage;
            return element;
          }
        }
    );
  }
}
