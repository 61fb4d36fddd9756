/*
 * Lets the user filter a fixed list of city names taken from the saved state and pick one.
 * restoreState turns the serialized city list into search elements and keeps the trip id.
 * loadInitialData then shows them all, and each search filters them in memory by title and posts
 * the result to the main thread. Choosing a city closes the screen with the trip id and the
 * lowercased name, so restoreState must run before the other methods.
 */
package com.evsavel.app.features.search.filter_list;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.navigation.Router;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;

import unnamed.CityList;
import unnamed.ListQuery;
import com.evsavel.app.base.executor.MainThread;
import unnamed.SearcherElementList;

public class FilterListByDestinationSearchPresenter extends SearchPresenter {

  @Inject Router router;
  @Inject MainThread mainThread;
  private SearcherElementList<SearcherElement> searcherElements;
  private String tripId;

  @Inject
  FilterListByDestinationSearchPresenter() {
    //Do nothing
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    CityList cityList = (CityList) savedInstanceState.getSerializable("cities");
    // Each city name becomes an element with the same fixed id, type and image, so the elements
    // differ only by title.
    searcherElements = ListQuery.from(cityList)
        .map(title -> createCityElement(title))
        .build();
    tripId = savedInstanceState.getString("trip_id");
  }

  @Override
  public void loadInitialData() {
    getSearchView().showInitialSearchData(searcherElements);
  }

  @Override
  public void search(String searchText, int page, Callback onDemandCallback) {
    // Both the title and the search text are lowercased, so matching ignores case.
    SearcherElementList filteredList = ListQuery.from(searcherElements)
        .filter(element -> element.title.toLowerCase().contains(searchText.toLowerCase()))
        .build();
    // The view update is posted through mainThread, while the filtering itself runs on the calling
    // thread.
    mainThread.post(() -> getSearchView().showSearchResults(filteredList));
  }

  @Override
  public void onElementSelected(SearcherElement selectedItem, String searchTerm, View view) {
    Map<String, Object> extras = new HashMap<>();
    // The trip id restored from the saved state is returned, so this value is the same for
    // every choice.
    extras.put("trip_id", tripId);
    // The name is lowercased, so "Paris" comes back as "paris".
    extras.put("destination_name", selectedItem.title.toLowerCase());
    router.finishActivityWithResultMap(Activity.RESULT_OK, extras);
  }

  private SearcherElement createCityElement(String cityName) {
    SearcherElement cityElement = new SearcherElement();
    cityElement.title = cityName;
    cityElement.id = 12345;
    cityElement.elementType = "city_filter_list";
    cityElement.image = "http://lorempixel.com/g/400/400/";
    return cityElement;
  }

}
