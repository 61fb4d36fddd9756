/*
 * Drives the unlocked-tours dialog. init must run first, because it saves the star-module flag
 * that every later tracking call reads through detailType. Each action sends a DialogTracker event
 * before any Router call. Null ids become empty strings for tracking only; Router gets them as
 * they came.
 */
package com.evsavel.app.ui.tours.dialog;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.BaseView;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.tracking.tours.dialog.DialogTracker;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import javax.inject.Inject;

/**
 * The "tours unlocked" dialog: tracks it being shown, its taps and its closing (as the star module's
 * dialog when its tours are the star module's), and opens a tour or the grid of all the place's tours.
 */
public class UnlockedToursPresenter extends BasePresenter<BaseView> {

    /**
     * Detail types and click kinds sent to the tracker; detailType picks between the first two.
     */
    static final String DETAIL_TOURS = "tours";
    static final String DETAIL_STAR_MODULE = "star_module";
    static final String CLICK_TOUR = "tour";
    static final String CLICK_SEE_MORE = "see_more";

    private final Router router;
    private final DialogTracker dialogTracker;
    private boolean starModule;

    @Inject
    public UnlockedToursPresenter(Router router, DialogTracker dialogTracker) {
        this.router = router;
        this.dialogTracker = dialogTracker;
    }

    /**
     * Argument order differs: these methods take city, country, zone, but the tracker is called
     * with city, zone, country.
     */
    public void init(String cityId, String countryId, String zoneId, boolean isStarModule) {
        starModule = isStarModule;
        dialogTracker.trackShow(orEmpty(cityId), orEmpty(zoneId), orEmpty(countryId), detailType());
    }

    /**
     * The tour's position in the list it was shown in is tracked as text, with CLICK_TOUR marking
     * a single-tour tap.
     */
    public void openTour(TourMiniViewModel tour, String cityId, String countryId, String zoneId) {
        dialogTracker.trackClick(orEmpty(cityId), orEmpty(zoneId), orEmpty(countryId), detailType(),
                String.valueOf(tour.getPosition()), CLICK_TOUR);
        router.openTour(tour, cityId, countryId, zoneId);
    }

    /**
     * A see-more click has no tour, so null goes in the position slot. The grid opens with the
     * star-module flag saved by init.
     */
    public void openGrid(String name, String cityId, String countryId, String zoneId, String level) {
        dialogTracker.trackClick(orEmpty(cityId), orEmpty(zoneId), orEmpty(countryId), detailType(), null,
                CLICK_SEE_MORE);
        router.openDestinationToursGrid(cityId, level, name, null, zoneId, countryId, starModule);
    }

    /**
     * Only tracks the close; dismissing the dialog is left to the caller.
     */
    public void close(String cityId, String countryId, String zoneId) {
        dialogTracker.trackClose(orEmpty(cityId), orEmpty(zoneId), orEmpty(countryId), detailType());
    }

    private String detailType() {
        return starModule ? DETAIL_STAR_MODULE : DETAIL_TOURS;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
