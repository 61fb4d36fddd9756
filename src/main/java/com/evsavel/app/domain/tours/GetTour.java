/*
 * Loads one tour on the executor thread. It tries the API first and caches the result locally; on
 * ApiException it falls back to the cached copy, and it posts the error code only when no copy
 * exists. The tour is mapped, the click-out url is added when the provider has one, and related
 * tours are attached when they can be fetched. execute keeps the id and callback in fields for
 * run, so one instance serves one request at a time.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.data.tours.local.ToursLocalDatasource;
import com.evsavel.app.data.tours.model.api.Tour;
import com.evsavel.app.data.tours.model.api.TourMini;
import com.evsavel.app.tracking.tours.ClickOutBuilder;
import com.evsavel.app.ui.tours.model.TourMapper;
import com.evsavel.app.ui.tours.model.TourMiniMapper;
import com.evsavel.app.ui.tours.model.TourViewModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.InteractorCallback;

/**
 * A tour's page: the tour from the server (kept on the device, and read from there when the
 * server can't be reached), with the tours related to it (those of its place and location) and,
 * for a tour booked on its provider's own page, the click-out address. The answer comes on the
 * main thread.
 */
public class GetTour implements Runnable {

    private final ToursApiDatasource toursApiDatasource;
    private final ClickOutBuilder clickOutBuilder;
    private final ToursLocalDatasource toursLocalDatasource;
    private final ThreadExecutor threadExecutor;
    private final TourMiniMapper tourMiniMapper;
    private final TourMapper tourMapper;
    private final MainThread mainThread;
    /**
     * Written by execute and read by run on the executor thread.
     */
    private String id;
    private InteractorCallback<TourViewModel> callback;

    @Inject
    public GetTour(ToursApiDatasource toursApiDatasource, ClickOutBuilder clickOutBuilder,
            ToursLocalDatasource toursLocalDatasource, ThreadExecutor threadExecutor,
            TourMiniMapper tourMiniMapper, TourMapper tourMapper, MainThread mainThread) {
        this.toursApiDatasource = toursApiDatasource;
        this.clickOutBuilder = clickOutBuilder;
        this.toursLocalDatasource = toursLocalDatasource;
        this.threadExecutor = threadExecutor;
        this.tourMiniMapper = tourMiniMapper;
        this.tourMapper = tourMapper;
        this.mainThread = mainThread;
    }

    public void execute(String id, InteractorCallback<TourViewModel> callback) {
        this.id = id;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        Tour tour;
        try {
            tour = toursApiDatasource.getTour(id);
            // The tour is saved only after a successful fetch, so the cached copy is the last
            // version the server returned.
            toursLocalDatasource.saveTour(tour);
        } catch (ApiException e) {
            tour = toursLocalDatasource.getTour(id);
            if (tour == null) {
                // The code is copied into a final local so the posted lambda can capture it.
                final int code = e.getCode();
                mainThread.post(() -> {
                    callback.onError(code);
                    callback.onFinnish();
                });
                return;
            }
        }
        final TourViewModel viewModel = tourMapper.map(tour);
        // Boolean.TRUE.equals treats a null click-out flag as false.
        if (tour.getProvider() != null && Boolean.TRUE.equals(tour.getProvider().getHasClickOut())) {
            viewModel.setClickOutUrl(clickOutBuilder.buildTourDetailClickOut(tour));
        }
        try {
            // nonNull turns missing poi, city, zone or country ids into empty strings, so the
            // query always gets four values.
            List<TourMini> related = toursApiDatasource.getRelatedTours(nonNull(tour.getPoiId()),
                    nonNull(tour.getCityId()), nonNull(tour.getZoneId()), nonNull(tour.getCountryId())).get();
            // the tour itself is not one of its related tours
            for (int i = related.size() - 1; i >= 0; i--) {
                if (related.get(i).getId() != null && related.get(i).getId().equals(tour.getId())) related.remove(i);
            }
            viewModel.setRelatedActivities(tourMiniMapper.map(related));
        } catch (Exception e) {
            // without related tours the page shows none
        }
        // A tour read from the cache after an API failure is reported through onSuccess, the same
        // as a fresh one.
        mainThread.post(() -> {
            callback.onSuccess(viewModel);
            callback.onFinnish();
        });
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
