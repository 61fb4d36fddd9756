/*
 * Presenter for the tour page, whose view is set through BasePresenter. getTourInfo runs GetTour
 * asynchronously and keeps the result in tour. openDeeplink and openDestinationTours read that
 * field, so they act on a tour only after a load has succeeded. Navigation goes through Router.
 * Tracking events are fetched from Providers at each use and then sent. Booking decisions go to
 * BookingPathUrlBuilder.
 */
package com.evsavel.app.ui.tours;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.domain.tours.BookingPathUrlBuilder;
import com.evsavel.app.domain.tours.GetTour;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.tracking.ShowMapTrack;
import com.evsavel.app.tracking.tours.DatesButtonClickTrack;
import com.evsavel.app.tracking.tours.DestinationActivitiesButtonClickTrack;
import com.evsavel.app.tracking.tours.TourPageView;
import com.evsavel.app.tracking.tours.TourShareTrack;
import com.evsavel.app.ui.tours.model.TourViewModel;
import com.evsavel.app.utils.AndroidResourcesUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.InteractorCallback;

/**
 * The tour page: loads the tour (GetTour) and answers the page's buttons: the map, sharing,
 * booking (BookingPathUrlBuilder), contact, the related tours and, for a tour that can't be
 * booked, its locations' tours.
 */
public class TourPresenter extends BasePresenter<TourView> {

    /**
     * These fields are filled by member injection after construction, so they are null until the
     * graph has injected this presenter.
     */
    @Inject GetTour getTour;
    @Inject BookingPathUrlBuilder bookingPathUrlBuilder;
    @Inject Router router;
    /**
     * The tracks are held as Providers, so each tracking call asks for an instance at that moment
     * instead of reusing one from construction.
     */
    @Inject Provider<TourPageView> tourPageView;
    @Inject Provider<TourShareTrack> tourShareTrack;
    @Inject Provider<ShowMapTrack> showMapTrack;
    @Inject Provider<DatesButtonClickTrack> datesButtonClickTrack;
    @Inject Provider<DestinationActivitiesButtonClickTrack> destinationActivitiesButtonClickTrack;
    @Inject AndroidResourcesUtils resources;

    /**
     * Stays null until the first successful load. A failed load leaves the previous value in
     * place.
     */
    private TourViewModel tour;
    /**
     * Starts as "" but getTourInfo may store null, so readers check for both.
     */
    private String deepLinkUri = "";

    @Inject
    public TourPresenter() {
    }

    /** Loads the tour; a deep link, when the page was opened by one, is what the chat bar opens. */
    public void getTourInfo(String id, String deepLinkUri) {
        this.deepLinkUri = deepLinkUri;
        getTour.execute(id, new InteractorCallback<TourViewModel>() {
            @Override public void onSuccess(TourViewModel result) {
                // The result is stored before the view is shown, so calls made from showTourInfo
                // already see the loaded tour.
                tour = result;
                getView().showTourInfo(result);
            }

            @Override public void onError(int error) {
                getView().showError();
            }
        });
    }

    public void trackPageView(String id, Section section, String providerName, String rating,
            List<String> categoryIds, String duration, InitBy initBy, String poiId, String cityId,
            String zoneId, String countryId, String price, boolean enabled) {
        tourPageView.get().send();
    }

    public void trackTourShowMapTrack(String id, Section section) {
        showMapTrack.get().track(false, section, id).send();
    }

    public void trackTourShareTrack(String title, String id, Section section) {
        // The data is set on the fetched instance before send, because send carries whatever was
        // set on it.
        TourShareTrack track = tourShareTrack.get();
        track.setData(title, id, section);
        track.send();
    }

    public void openMap(String name, String address, String latitude, String longitude) {
        router.openMap(name, address, latitude, longitude);
    }

    public void shareTour(String text, String url) {
        router.shareText(text, url);
    }

    /** The chat bar: the deep link the page was opened with, else the tour's own page. */
    public void openDeeplink() {
        // With deepLinkUri "abc", the deep link is opened. With "" or null and a loaded tour, the
        // tour's URL is opened. Before any load with no link, nothing happens.
        if (deepLinkUri != null && !deepLinkUri.isEmpty()) {
            router.openDeeplink(deepLinkUri);
        } else if (tour != null) {
            router.openUrl(tour.getUrl());
        }
    }

    public void sendMail() {
        // The address is read from resources each time and prefixed with the mailto: scheme. The
        // Router opens it like any other URL.
        router.openUrl("mailto:" + resources.getString(R.string.tours_contact_email));
    }

    public void call() {
        router.openUrl("tel:" + resources.getString(R.string.tours_contact_phone));
    }

    public void openDestinationTours(String id, String level, String tourId) {
        destinationActivitiesButtonClickTrack.get().send();
        // The tour's title is passed when it has loaded, otherwise "". The remaining string
        // arguments are always "", and the last flag is always false.
        router.openDestinationToursGrid(id, level, tour != null ? tour.getTitle() : "", "", "", "", false);
    }

    public void openTour(String fromTourId, String id, String name, String categoryId, String poiId,
            String cityId, String zoneId, String countryId, String providerName, boolean starModule) {
        // The tour is always opened with InitBy.BRICK as its origin, whatever the other arguments
        // are.
        router.openTour(id, name, InitBy.BRICK);
    }

    /** Whether the tour is booked on its provider's own page (the booking path decides). */
    public boolean isClickoutTour(TourViewModel tour, String lang, boolean fromBottomBar) {
        return bookingPathUrlBuilder.isClickoutTour(tour, lang);
    }

    public void openRatingDialog() {
        datesButtonClickTrack.get().send();
    }

    /** Booking: the tours site's booking path, or the provider's page, as the booking path decides. */
    public void openUrl(TourViewModel tour, String lang, boolean isDatesButton, boolean newTask) {
        // BookingPathUrlBuilder chooses the destination from the tour, the language and whether
        // the dates button was used.
        bookingPathUrlBuilder.openTour(tour, lang, isDatesButton);
    }
}
