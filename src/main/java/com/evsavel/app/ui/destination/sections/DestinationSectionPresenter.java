/*
 * Loads a destination page, one of its sections, or one page of a section's grid, and passes the
 * result or the failure to the view. It also turns the user's taps into navigation. getContent
 * records initBy, level and section, and on success the page's location; the tap handlers, openMap
 * especially, read those values later, so they reflect the most recent getContent call. Saving a
 * place needs a signed-in user: otherwise the login screen opens instead. The outcome of a save is
 * reported back to the view.
 */
package com.evsavel.app.ui.destination.sections;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.domain.destination.GetDestinationContentBySection;
import com.evsavel.app.domain.destination.navigation.DestinationNavigator;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationContentBlock;
import com.evsavel.app.ui.destination.model.LocationViewModel;
import com.evsavel.app.ui.base.MiniViewModel;
import com.evsavel.app.ui.base.RiverMiniViewModel;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.ui.save.SaveContentNavigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.MiniType;
import unnamed.SearchType;

/**
 * Loads a destination page (or one section of it, or a page of a section's grid) and hands it to
 * the view; opens what the user taps (places, destinations, lists, tours).
 */
public class DestinationSectionPresenter extends BasePresenter<DestinationSectionView> {

    /**
     * Fetches the content; getContent is its only caller here and hears back through a
     * DataListener.
     */
    private final GetDestinationContentBySection getDestinationContentBySection;
    private final UserAccountsRepository userAccountsRepository;
    private final Router router;
    private final SavePoiInteractor savePoiInteractor;
    private final DestinationNavigator destinationNavigator;
    private final SaveContentNavigator saveContentNavigator;
    /**
     * Stays DEEP_LINK until getContent parses a value. It is passed on to the destination, section
     * and tour screens and to the rivers map.
     */
    private InitBy initBy = InitBy.DEEP_LINK;
    /**
     * Never null: getContent turns a null level into an empty string. It is handed to the section
     * navigator as the level of the page being left.
     */
    private String level = "";
    /**
     * Null until getContent runs; openMap hands it to the rivers map as it stands.
     */
    private String section;
    // the map's page view reads the location: a grid handed its items (nothing loaded) has an empty one
    private LocationViewModel location = new LocationViewModel("", "", "", "", "", "", "", "", "");

    @Inject
    public DestinationSectionPresenter(GetDestinationContentBySection getDestinationContentBySection,
                                       UserAccountsRepository userAccountsRepository, Router router,
                                       SavePoiInteractor savePoiInteractor, DestinationNavigator destinationNavigator,
                                       SaveContentNavigator saveContentNavigator) {
        this.getDestinationContentBySection = getDestinationContentBySection;
        this.userAccountsRepository = userAccountsRepository;
        this.router = router;
        this.savePoiInteractor = savePoiInteractor;
        this.destinationNavigator = destinationNavigator;
        this.saveContentNavigator = saveContentNavigator;
    }

    /**
     * Read on every successful load, so showInfo gets the sign-in state at that moment rather than
     * a cached one.
     */
    public boolean isLoggedUser() {
        return userAccountsRepository.isLoggedUser();
    }

    /**
     * Loads the page of destinationId at level, of section (all of it when empty) and sectionId;
     * onlyGrid asks for the section's grid only, page for one page of it (negative: no paging).
     * On failure the view shows its error message when showErrorMessage, else its error state.
     */
    public void getContent(String url, String initBy, String destinationId, String section, String level,
                           int sectionId, boolean onlyGrid, int page, boolean trackPage,
                           final boolean showErrorMessage, boolean fromDeepLink) {
        // Any string that names no InitBy, including null, falls back to DEEP_LINK, so the field
        // is never null.
        this.initBy = parseInitBy(initBy);
        // The raw level, possibly null, is still what goes to the loader; only the stored copy is
        // normalised.
        this.level = level != null ? level : "";
        this.section = section;
        // Success and failure arrive through the listener. A second getContent call before the
        // first one answers starts another load, and whichever answers last sets location and the
        // view.
        getDestinationContentBySection.execute(destinationId, section, level, sectionId, onlyGrid, page,
                new DataListener<DestinationContent>() {
                    @Override
                    public void onSuccess(DestinationContent data) {
                        // Kept for openMap, which sends the location of the last page loaded to
                        // the rivers map.
                        location = data.getLocation();
                        getView().showInfo(data, isLoggedUser());
                    }

                    @Override
                    public void onError() {
                        // The flag was captured when the call was made, so each load chooses
                        // between the error message and the error state on its own.
                        if (showErrorMessage) {
                            getView().showErrorMessage();
                        } else {
                            getView().showError();
                        }
                    }
                });
    }

    /**
     * The saved flag does not reach the router; the place opens by id, image and name, in that
     * order.
     */
    public void onPoiClick(String id, String name, String image, boolean saved) {
        router.openPoi(id, image, name);
    }

    public void onDestinationClick(String id, String title, String level) {
        // The current initBy goes along, so a destination opened from here carries the same origin
        // as this page.
        router.openDestinationSection(initBy, id, level, title);
    }

    public void onListClick(String id, String name, String image) {
        router.openList(id, name, image, false);
    }

    public void onTourClick(String id, String name, String providerName, String status) {
        router.openTour(id, name, initBy);
    }

    /** Opens a section of the destination (a tile, or a block's "see more") the way its tag says. */
    public void onSectionClick(DestinationContent destination, String sectionTag, String sectionId, String title,
                               List<DestinationContentBlock> content) {
        // A missing destination or an empty tag opens nothing; a null title is sent on as an empty
        // string.
        if (destination == null || sectionTag == null || sectionTag.isEmpty()) {
            return;
        }
        LocationViewModel location = destination.getLocation();
        // The location's id, name and level come from the destination passed in, not from the
        // stored location field, while level is the stored one of the page being left.
        destinationNavigator.onSectionClick(destination, initBy, location.getId(), location.getName(),
                location.getLevel(), sectionTag, sectionId, title != null ? title : "", content, level, false);
    }

    /** Opens the destination's pictures at the one tapped. */
    public void onPictureClick(DestinationContent destination, int position) {
        // An index outside the pictures does nothing. With 3 pictures, for example, 3 returns and
        // 2 opens the last one.
        if (position < 0 || position >= destination.getPictures().size()) {
            return;
        }
        LocationViewModel location = destination.getLocation();
        router.openPoiGalleryDetail(destination.getPictures().get(position).getId(), "", position, location.getId(),
                location.getLevel(), location.getName(), destination.getSubtitle(), true);
    }

    /** The header's "Search in X" opens the content search, as the discover screen's search bar does. */
    public void onSearcherClick() {
        router.openSearch(SearchType.CONTENT);
    }

    /** Saves a place into the user's lists; a user not signed in is asked to sign in first. */
    public void savePoi(String id, String name) {
        if (!userAccountsRepository.isLoggedUser()) {
            // A user who is not signed in sees the login with the save title; this method then
            // returns without saving anything.
            router.openLogin(1030, R.string.login_save_title, InitBy.SAVE_POI, Section.POI);
            return;
        }
        // Only the name and id of the place are passed to the save interactor.
        savePoiInteractor.execute(new ListGenericItem("", name, id), new SavePoiInteractor.Callback() {
            @Override
            public void onSuccess(ListTripItem listTripItem) {
                // newList says whether the save created a list. The view gets the list's title in
                // both cases, but through a different callback.
                if (listTripItem.newList) {
                    getView().onNewListCreated(listTripItem.title);
                } else {
                    getView().onPoiSaved(listTripItem.title);
                }
            }

            @Override
            public void onError(int error) {
                // Every error code produces the same message.
                getView().showErrorMessage();
            }
        });
    }

    /** The rivers on the rivers map titled title, with only their places (tours and destinations have no marker). */
    public void openMap(List<RiverMiniViewModel> rivers, String title) {
        // Each river is rebuilt from its places alone, in their order. A river with no places is
        // still added, with an empty item list.
        ArrayList<RiverMiniViewModel> places = new ArrayList<>();
        for (RiverMiniViewModel river : rivers) {
            ArrayList<MiniViewModel> items = new ArrayList<>();
            for (Object item : river.getItems()) {
                if (item instanceof PoiMini) { // a hotel among them is marked as the place it is
                    PoiMini poi = (PoiMini) item;
                    // A copy with the same fields but typed MiniType.POI, whatever type the
                    // original had.
                    items.add(new PoiMini(poi.getId(), poi.getName(), poi.getImage(), poi.getCategory(),
                            poi.getLatitude(), poi.getLongitude(), poi.isLiked(), MiniType.POI));
                }
            }
            places.add(new RiverMiniViewModel(river.getTitle(), items));
        }
        // section and location are the ones stored by the last getContent; before any load,
        // section is null and location is the empty one.
        router.openRiversMap(places, section, location, title, initBy.toString());
    }

    /** The user's saved lists, at the new list a place was saved into. */
    public void openListDialog(String listName) {
        saveContentNavigator.openSaveContentDialog(listName);
    }

    public void openProfile() {
        router.openProfile(userAccountsRepository.getUserId());
    }

    /**
     * Matches either the display string or the constant name, so both forms passed through intents
     * resolve. If no constant matches either, the result is DEEP_LINK.
     */
    private static InitBy parseInitBy(String value) {
        if (value != null) {
            for (InitBy candidate : InitBy.values()) {
                if (candidate.toString().equals(value) || candidate.name().equals(value)) {
                    return candidate;
                }
            }
        }
        return InitBy.DEEP_LINK;
    }
}
