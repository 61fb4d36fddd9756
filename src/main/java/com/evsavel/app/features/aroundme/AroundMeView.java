/*
 * Callbacks the nearby presenter uses to push distance, address, POIs, tours, map location, and
 * loading or empty states to the screen.
 */
package com.evsavel.app.features.aroundme;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.GetBestDistanceByGeo;
import com.evsavel.app.model.PoiMapViewModel;

import java.util.List;

public interface AroundMeView extends BaseView {

    void showError(final int errorResId);

    void showDistance(final GetBestDistanceByGeo geo);

    void showAddress(final String address);

    void showPois(final List<PoiMapViewModel> poiList);

    void setToursVisible(final boolean isVisible);

    void showLoading();

    /**
     * Gets the same list passed to showPois, and only when that list is non-empty.
     */
    void showTours(final List<PoiMapViewModel> poiList);

    void showEmptyState();

    void hideLoading();

    void showLocation(double latitude, double longitude);

    void hideEmptyState();
}
