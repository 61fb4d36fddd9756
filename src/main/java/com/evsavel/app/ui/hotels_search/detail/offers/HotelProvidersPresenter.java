/*
 * Tells the view what to show for a hotel's offers: an empty list leads only to showNoOffers, and
 * any other list goes to showProviders as a copy sorted by price, lowest first. The offers list
 * must not be null, since isEmpty is called on it straight away.
 */
package com.evsavel.app.ui.hotels_search.detail.offers;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.ui.hotels_search.detail.DetailProviderViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/** Shows a hotel's offers cheapest first, or that there are none (yet). */
public class HotelProvidersPresenter extends BasePresenter<HotelProvidersView> {

    @Inject
    public HotelProvidersPresenter() {
    }

    public void showOffers(List<DetailProviderViewModel> offers) {
        if (offers.isEmpty()) {
            getView().showNoOffers();
            return;
        }
        // Sorting a copy leaves the caller's list in its order. Collections.sort is stable, so
        // prices [120, 80, 120] come out as 80 and then the two 120s in their given order.
        List<DetailProviderViewModel> cheapestFirst = new ArrayList<>(offers);
        Collections.sort(cheapestFirst, new Comparator<DetailProviderViewModel>() {
            @Override
            public int compare(DetailProviderViewModel a, DetailProviderViewModel b) {
                return Integer.compare(a.getPrice(), b.getPrice());
            }
        });
        getView().showProviders(cheapestFirst);
    }
}
