/*
 * The calls the hotel search presenter makes on its screen. After each page the screen gets a
 * fresh list of every hotel so far, then the end of the load with its total. It also gets the two
 * empty states, errors, and the places to pick from.
 */
package com.evsavel.app.ui.hotels_search;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.ui.destination.model.DestinationMini;

import java.util.ArrayList;
import java.util.List;

/**
 * The hotel search screen as its presenter drives it: the results so far (all pages), the end of a
 * load, the empty and error states, and the places to choose from when there is nothing to show.
 */
public interface SearchHotelsView extends BaseView {

    void showDestinations(List<DestinationMini> results, boolean isLogged);

    void showResults(ArrayList<HotelViewModel> results);

    void onLoadFinished(int totalResults, boolean nearby);

    void showErrorMessage();

    void showLoadList();

    void hidePaginationButton();

    void showNoAvailabilityView();

    void showNoResultsView();
}
