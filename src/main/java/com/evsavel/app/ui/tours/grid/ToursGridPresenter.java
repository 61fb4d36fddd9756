/*
 * Keeps the paging state for one grid: the page to ask for next, whether a request is on its way,
 * and whether more can come. Because this state lives in the presenter, one instance serves one
 * grid. The id and level are passed in on each call and are not stored.
 */
package com.evsavel.app.ui.tours.grid;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener;
import com.evsavel.app.domain.tours.GetToursByLocationId;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Loads the tours of the grid a page at a time (the next page only once the last one came back,
 * and none after an empty page) and opens the tour tapped.
 */
public class ToursGridPresenter extends BasePresenter<ToursGridView> {

    private final GetToursByLocationId getTours;
    private final Router router;
    /**
     * Pages are counted from 1 and advance only after a successful reply.
     */
    private int nextPage = 1;
    private boolean loading;
    private boolean hasMore = true;

    @Inject
    public ToursGridPresenter(GetToursByLocationId getTours, Router router) {
        this.getTours = getTours;
        this.router = router;
    }

    /** Asks for the next page; does nothing while one is on its way or when there are no more. */
    public void loadMore(String id, String level) {
        if (loading || !hasMore) return;
        loading = true;
        getTours.execute(id, level, nextPage, new SimpleCollectionDataListener<TourMiniViewModel>() {
            @Override public void onSuccess(Collection<TourMiniViewModel> tours) {
                loading = false;
                nextPage++;
                // An empty page ends paging for good: no later loadMore sends a request.
                hasMore = !tours.isEmpty();
                getView().showTours(tours, hasMore);
            }

            // An error clears loading but keeps nextPage, so the next loadMore retries the same
            // page.
            @Override public void onError(int errorCode) {
                loading = false;
                getView().showError(errorCode);
            }
        });
    }

    public void openTour(TourMiniViewModel tour, String cityId, String countryId, String zoneId) {
        router.openTour(tour, cityId, countryId, zoneId);
    }
}
