/*
 * The calls HotelDetailPresenter makes on the hotel detail screen: the first answer, later answers
 * while offers keep arriving, and an error. It also passes the pictures and the ratings, or asks
 * for their tabs to be removed.
 */
package com.evsavel.app.ui.hotels_search.detail;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsViewModel;

import java.util.List;

/** A hotel's detail screen, as HotelDetailPresenter drives it. */
public interface HotelDetailView extends BaseView {
    /** The first answer: the hotel's information and the offers answered so far. */
    void onFirstResult(HotelDetailViewModel result);

    /** A later answer while the providers are polled: more offers. */
    void onResultReceived(HotelDetailViewModel result);

    void showErrorMessage();

    void onPicturesReceived(List<String> images);

    void hidePicturesTab();

    void onRatingsReceived(List<RatingsViewModel> ratings);

    void hideRatingsTab();
}
