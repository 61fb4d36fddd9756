/*
 * What the offers presenter drives: the offers list, already ordered by price, or the no-offers
 * state, never both for one call.
 */
package com.evsavel.app.ui.hotels_search.detail.offers;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.ui.hotels_search.detail.DetailProviderViewModel;

import java.util.List;

/** The offers of a hotel's detail. */
public interface HotelProvidersView extends BaseView {
    void showProviders(List<DetailProviderViewModel> offers);

    void showNoOffers();
}
