/*
 * Turns map screen events into navigation, tracking and save actions for a MapView. POI, marker
 * and selector events go through MapTracking with the MAP section, while hotel events are sent as
 * MapHotelClick events. A POI is saved through SavePoiInteractor only for a logged-in user;
 * otherwise the login screen opens. For a click-out, ClickOutBuilder builds a URL that the Router
 * then opens. Every collaborator is set in the constructor and the presenter holds no other state.
 */
package com.evsavel.app.ui.map;

import com.evsavel.app.R;
import com.evsavel.app.tracking.map.MapHotelClick;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.save.SaveContentNavigator;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.tracking.map.MapTracking;
import com.evsavel.app.tracking.tours.ClickOutBuilder;

public final class MapPresenter extends BasePresenter<MapView> {
    private final Router router;
    private final SavePoiInteractor savePoiInteractor;
    private final MapTracking mapTracking;
    private final SaveContentNavigator saveContentNavigator;
    private final UserAccountsRepository userAccountsRepository;
    private final ClickOutBuilder clickOutBuilder;
    
    /**
     * MapPresenter$$InjectAdapter calls this constructor with the arguments in exactly this order.
     */
    @javax.inject.Inject()
    public MapPresenter(@org.jetbrains.annotations.NotNull()
    com.evsavel.app.navigation.Router router, @org.jetbrains.annotations.NotNull()
    SavePoiInteractor savePoiInteractor, @org.jetbrains.annotations.NotNull()
    MapTracking mapTracking, @org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.save.SaveContentNavigator saveContentNavigator, @org.jetbrains.annotations.NotNull()
    UserAccountsRepository userAccountsRepository, @org.jetbrains.annotations.NotNull()
    ClickOutBuilder clickOutBuilder) {
        super();
        this.router = router;
        this.savePoiInteractor = savePoiInteractor;
        this.mapTracking = mapTracking;
        this.saveContentNavigator = saveContentNavigator;
        this.userAccountsRepository = userAccountsRepository;
        this.clickOutBuilder = clickOutBuilder;
    }
    
    public final void trackPageView(@org.jetbrains.annotations.NotNull()
    java.lang.String categoryGroup, @org.jetbrains.annotations.NotNull()
    java.lang.String initBy, @org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.destination.model.LocationViewModel location) {
        mapTracking.trackPageView(categoryGroup, initBy, location);
    }
    
    public final boolean isLoggedUser() {
        return userAccountsRepository.isLoggedUser();
    }
    
    public final void onPoiClick(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.lang.String image, boolean pinTours, @org.jetbrains.annotations.NotNull()
    java.lang.String categoryGroup, @org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.destination.model.LocationViewModel location) {
        // The click is tracked with the POI id before the detail screen opens, and pinTours is
        // boxed because openPoiDetail receives a Boolean.
        mapTracking.trackPoiClick(Section.MAP, categoryGroup, location, id);
        router.openPoiDetail(id, image, name, Boolean.valueOf(pinTours));
    }
    
    public final void savePoi(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.destination.model.LocationViewModel location) {
        // The POI is wrapped from its name and id into the item form that SavePoiInteractor
        // accepts, with the first constructor argument left empty.
        ListGenericItem item = new ListGenericItem("", name, id);
        if (userAccountsRepository.isLoggedUser()) {
            // The outcome reaches the view only through this callback, and tracking records the
            // save only on success.
            savePoiInteractor.execute(item, new SavePoiInteractor.Callback() {
                @Override
                public void onSuccess(ListTripItem listTripItem) {
                    mapTracking.trackPoiSaved(id, Section.MAP, location);
                    // newList tells whether the save created a new list; each case calls a
                    // different view method, both given the list's title.
                    if (!listTripItem.newList) {
                        MapPresenter.this.getView().onPoiSaved(listTripItem.title);
                    } else {
                        MapPresenter.this.getView().onNewListCreated(listTripItem.title);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    // Error code 13 is not shown to the user
                    if (errorCode != 13) {
                        // Every other error code leads to the same generic message, and the code
                        // itself is not passed on.
                        MapPresenter.this.getView().showErrorMessage();
                    }
                }
            });
        } else {
            // Not logged in: ask for login before saving (request code, string resource)
            router.openLogin(1030, R.string.login_save_title, InitBy.SAVE_POI, Section.MAP);
        }
    }
    
    public final void openListDialog(@org.jetbrains.annotations.NotNull()
    java.lang.String destination) {
        saveContentNavigator.openSaveContentDialog(destination);
    }
    
    public final void openProfile() {
        saveContentNavigator.openProfile();
    }
    
    public final void trackSelectorButtonClick(@org.jetbrains.annotations.NotNull()
    java.lang.String categoryGroup, @org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.destination.model.LocationViewModel location) {
        mapTracking.trackSelectorButtonClick(Section.MAP, categoryGroup, location);
    }
    
    public final void trackRiverSelected(@org.jetbrains.annotations.NotNull()
    java.lang.String categoryGroup, @org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.destination.model.LocationViewModel location) {
        mapTracking.trackRiverSelected(Section.MAP, categoryGroup, location);
    }
    
    public final void trackMarkerClick(@org.jetbrains.annotations.NotNull()
    java.lang.String categoryGroup, @org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.destination.model.LocationViewModel location) {
        mapTracking.trackMarkerClick(Section.MAP, categoryGroup, location);
    }
    
    /** A hotel card touched on a map of several rivers. */
    public final void trackHotelInteraction() {
        // Only the event name and the section are set; hotel id, hotel name and title stay null.
        new MapHotelClick().setData("map_hotel_interaction", "map", null, null, null).send();
    }

    /** A hotel opened from a map of hotels only (named by the map's title). */
    public final void trackHotelClickedDirect(java.lang.String title) {
        // The map title fills the last field, while hotel id and name stay null.
        new MapHotelClick().setData("map_hotel_clicked_direct", "map", null, null, title).send();
    }

    public final void trackMapHotelClicked() {
        // This event carries the same null fields as the interaction event and differs only in its
        // name.
        new MapHotelClick().setData("map_hotel_clicked", "map", null, null, null).send();
    }

    /** The hotel's provider page opened from the map. */
    public final void trackHotelExternalLinkMapClicked(java.lang.String section, java.lang.String hotelId, java.lang.String hotelName) {
        // Unlike the other hotel events, this one takes its section from the caller instead of the
        // fixed value map.
        new MapHotelClick().setData("hotel_external_link_clicked", section, hotelId, hotelName, null).send();
    }

    public final void openClickOut(@org.jetbrains.annotations.NotNull()
    java.lang.String url, @org.jetbrains.annotations.NotNull()
    java.lang.String realProvider, @org.jetbrains.annotations.NotNull()
    java.lang.String poiId, @org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.destination.model.LocationViewModel location, int cardPosition, boolean rating, int resultsOffered, @org.jetbrains.annotations.NotNull()
    java.lang.String hotelsCombinedId) {
        // The location supplies city, country and zone ids, the placement is fixed to
        // map-main-deal, and the other arguments pass through in the builder's order.
        String clickOutUrl = clickOutBuilder.buildHotelClickOut(url, realProvider, poiId, location.getCityId(), location.getCountryId(),
                location.getZoneId(), "map-main-deal", cardPosition, rating, resultsOffered, hotelsCombinedId);
        // The router opens the built URL, not the raw url argument.
        router.openUrl(clickOutUrl);
    }
}
