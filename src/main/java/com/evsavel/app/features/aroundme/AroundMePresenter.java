/*
 * Drives the nearby screen: for a coordinate pair it loads a recommended search distance, a street
 * address, a tour summary and a list of nearby places, pushing each result to the attached view.
 * The distance and address lookups start together. The places request waits for the distance
 * result and then for the tour lookup, whichever way that ends. Tour paging data from that lookup
 * is kept in fields and later reused when the user opens the tours grid, both for tracking and for
 * navigation.
 */
package com.evsavel.app.features.aroundme;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.home.NearbyTrackPageView;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.GetBestDistanceByGeo;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.tours.dialog.DestinationToursListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import com.evsavel.app.utils.AndroidResourcesUtils;
import unnamed.CallbackHelper;
import unnamed.CollectionUtils;
import com.evsavel.app.domain.aroundme.GetAddressByLocationInteractor;
import com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractor;
import com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractor;
import com.evsavel.app.domain.tours.GetToursByLatLang;
import unnamed.ResultCallback;
import com.evsavel.app.tracking.tours.ToursButtonClickTrack;

public class AroundMePresenter extends BasePresenter<AroundMeView> {

    @Inject
    GetDistanceDataInteractor getDistanceDataInteractor;
    @Inject
    GetAroundMePlacesInteractor getAroundMePlacesInteractor;
    @Inject
    GetAddressByLocationInteractor getAddressByLocationInteractor;
    @Inject
    GetToursByLatLang getToursByLatLang;
    @Inject
    Provider<NearbyTrackPageView> nearbyTrackPageView;
    @Inject
    ToursButtonClickTrack toursButtonClickTrack;
    @Inject
    Router router;
    @Inject
    AndroidResourcesUtils androidResourcesUtils;

    /**
     * Paging state saved by the last successful tour lookup. Before one succeeds these hold 0,
     * null and false, and openToursAround passes those defaults on.
     */
    private boolean hasMoreTours;
    private int totalTours;
    private int currentPage;
    private int pageSize;
    private String cityName;

    @Inject
    public AroundMePresenter() {
    }

    /**
     * Both interactor calls are issued back to back, so address and distance callbacks can arrive
     * in either order.
     */
    public void loadNearbyData(final String latitude, final String longitude) {
        getDistanceDataInteractor.execute(latitude, longitude, new ResultCallback() {
            @Override
            public void onSuccess(final Object result) {
                handleDistance((GetBestDistanceByGeo) result);
            }

            @Override
            public void onError(int errorResId) {
                // A failed distance lookup ends the screen, because the places request depends on
                // the recommended distance.
                getView().showError(errorResId);
                router.finishActivity();
            }

            @Override
            public void onFinnish() {
                CallbackHelper.onFinnish(this);
            }

            public void handleDistance(final GetBestDistanceByGeo geo) {
                // Distance is shown before tours are requested; tours only decide whether the
                // tours entry is visible, and both tour outcomes go on to load places.
                getView().showDistance(geo);
                getToursByLatLang.execute(latitude, longitude, new DestinationToursListener<TourMiniViewModel>() {
                    @Override
                    public void onError(int errorResId) {
                        getView().setToursVisible(false);
                        // Places still load after a tour error, using the coordinates returned
                        // with the distance, not the ones passed in.
                        loadPlaces(String.valueOf(geo.recommendedDistance), geo.latitude, geo.longitude, 1);

                    }

                    @Override
                    public void onSuccess(Collection<?> response, int totalTours, int page, int pageSize, String cityName, String cityId, boolean hasMore) {
                        // Qualified with AroundMePresenter.this because the callback's parameters
                        // share these field names.
                        AroundMePresenter.this.totalTours = totalTours;
                        AroundMePresenter.this.currentPage = page;
                        AroundMePresenter.this.pageSize = pageSize;
                        AroundMePresenter.this.cityName = cityName;
                        AroundMePresenter.this.hasMoreTours = hasMore;

                        getView().setToursVisible(true);

                        // Always starts at page 1; for example a recommended distance of 5 is sent
                        // as the string "5".
                        loadPlaces(String.valueOf(geo.recommendedDistance), geo.latitude, geo.longitude, 1);
                    }
                });
            }
        });

        // Address failure does not close the screen: the address is blanked and the error shown.
        getAddressByLocationInteractor.resolveAddress(latitude, longitude, new ResultCallback() {
            @Override
            public void onSuccess(final Object result) {
                handleAddress((String) result);
            }

            @Override
            public void onError(int errorResId) {
                getView().showAddress("");
                getView().showError(errorResId);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.onFinnish(this);
            }

            public void handleAddress(final String address) {
                getView().showAddress(address);
            }
        });
    }

    public void loadPlaces(final String distance, final String latitude, final String longitude, final int page) {
        // Page is sent as text, so page 1 becomes "1".
        getAroundMePlacesInteractor.execute(distance, latitude, longitude, String.valueOf(page), new ResultCallback() {
            @Override
            public void onSuccess(final Object result) {
                handlePois((List<PoiMapViewModel>) result);
            }

            @Override
            public void onError(int errorResId) {
                getView().showError(errorResId);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.onFinnish(this);
            }

            public void handlePois(final List<PoiMapViewModel> poiList) {
                getView().hideLoading();
                getView().hideEmptyState();
                getView().showPois(poiList);

                if (CollectionUtils.isNotEmpty(poiList)) {
                    // Tours receive the same POI list, but only when it is non-empty.
                    getView().showTours(poiList);
                }
                // Re-parses the string coordinates; a null or non-numeric value throws here after
                // the POIs have already been shown.
                getView().showLocation(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        });
    }

    public void openPoi(final PoiMapViewModel poi) {
        router.openPoi(poi.id, poi.imageHashcode, poi.name);
    }

    public void openPoiFromMap(final PoiMapViewModel poi) {
        router.openList(poi.id, poi.name, poi.imageHashcode, true);
    }

    public void openTourList(final String hashcode, final String id, final String stepsNumber) {
        router.openPoi(hashcode, id, stepsNumber);
    }

    public void checkEmpty(final boolean isEmpty) {
        if (!isEmpty) getView().showEmptyState();
    }

    public void showLoading() {
        getView().showLoading();
    }

    public void hideLoading() {
        getView().hideLoading();
    }

    public void trackPageView() {
        nearbyTrackPageView.get().send();
    }

    public void openToursAround() {
        // Sends totalTours for both count parameters, then opens the grid with an empty extra
        // argument and the saved hasMoreTours flag.
        toursButtonClickTrack.setParameters(Section.NEARBY, String.valueOf(totalTours), String.valueOf(totalTours),
                String.valueOf(pageSize), String.valueOf(currentPage), cityName).send();

        router.openDestinationToursGrid(String.valueOf(totalTours), cityName,
                androidResourcesUtils.getString(R.string.around_me_tours_button),
                "", String.valueOf(currentPage), String.valueOf(pageSize), hasMoreTours);
    }
}
