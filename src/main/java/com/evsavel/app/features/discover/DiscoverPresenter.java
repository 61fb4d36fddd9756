/*
 * Drives the discover screen. It loads the feed through GetDiscoverData and hands the items to the
 * view, and when the loader asks for it, it sends a load event with item counts per source. An
 * empty result from an automatic load falls back to the recommendations interactor. Saving a place
 * requires login, and a logged-out save is parked in pendingSave until retrySavePoi replays it.
 * Location actions check the permission before they open the nearby screen or start city fences,
 * and most other methods forward taps to Router as navigation or deep links, or send tracking
 * events.
 */
package com.evsavel.app.features.discover;

import android.app.Activity;
import android.support.v4.util.Pair;
import android.view.View;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.discover.DiscoverLoadSuccessTrack;
import com.evsavel.app.core.tracking.events.discover.LinkClickTrack;
import com.evsavel.app.core.tracking.events.discover.SponsorClickOutTrack;
import com.evsavel.app.core.tracking.events.discover.SuggestionClickTrack;
import com.evsavel.app.core.tracking.events.gps.EnableGpsDialogAcceptTrack;
import com.evsavel.app.core.tracking.events.gps.EnableGpsDialogRejectTrack;
import com.evsavel.app.core.tracking.events.gps.EnableGpsDialogShowTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.InteractorCallback;
import unnamed.ResultCallback;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.domain.news.CheckIfUpdatedNews;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.domain.tours.RegisterLocalCityFences;
import unnamed.RecommendationsListener;
import unnamed.ViewItemPair;
import com.evsavel.app.features.discover.interactors.GetDiscoverData;
import com.evsavel.app.features.discover.interactors.GetRecommendations;
import unnamed.ClickableArea;
import unnamed.PlaceDetail;
import unnamed.PlaceItem;
import com.evsavel.app.features.my_pois.interactors.PurgePois;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import unnamed.SearchType;
import com.evsavel.app.tracking.news.NewsHomeButtonTrackEvent;
import com.evsavel.app.tracking.save.SavePoiTrack;

public class DiscoverPresenter extends BasePresenter<DiscoverView> {

    @Inject
    GetDiscoverData getDiscoverData;

    @Inject
    Lazy<GetRecommendations> getRecommendations;

    @Inject
    SavePoiInteractor savePoiInteractor;

    @Inject
    UserAccountsRepository userAccountsRepository;

    @Inject
    Router router;

    @Inject
    PermissionDatasource permissionRepository;

    @Inject
    SystemPermissionsRequester systemPermissionsRequester;

    @Inject
    LocationComponent locationComponent;

    @Inject
    SavePoiTrack savePoiTrack;

    @Inject
    SuggestionClickTrack suggestionClickTrack;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    CheckIfUpdatedNews checkIfUpdatedNews;

    @Inject
    Provider<DiscoverLoadSuccessTrack> discoverLoadSuccessTrackProvider;

    @Inject
    Provider<LinkClickTrack> linkClickTrack;

    @Inject
    Provider<SponsorClickOutTrack> sponsorClickOutTrack;

    @Inject
    Lazy<NewsHomeButtonTrackEvent> newsHomeButtonTrackEvent;

    @Inject
    PurgePois purgePois;

    @Inject
    RegisterLocalCityFences registerLocalCityFences;

    /**
     * Holds a save started while logged out, so that retrySavePoi can repeat it after login. Each
     * new logged-out save replaces it, and nothing here clears it.
     */
    private ViewItemPair<PlaceItem> pendingSave;

    /**
     * Runs the purge with a callback that ignores both the result and any error, so callers get no
     * feedback.
     */
    public void purgeSavedPois() {
        purgePois.execute(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean purged) {
            }

            @Override
            public void onError(int error) {
            }
        });
    }

    /**
     * userRequest is true only when called from refresh, and it decides whether an empty result
     * falls back to recommendations.
     */
    void loadDiscoverData(final boolean userRequest) {
        getDiscoverData.startLoading(new GetDiscoverData.LoadCallback() {
            @Override
            public void onLoaded(List<PlaceDetail> detailList, boolean sendTracking) {
                // Items are shown on every load, and the tracking below runs only when the loader
                // sets sendTracking.
                getView().hideLoading();
                getView().showItems(detailList);

                if (sendTracking) {

                    int countEditorial = 0, countPois = 0,
                            countVisited = 0, countTribes = 0, countSponsored = 0;

                    // Counts the loaded items per source task for tracking
                    for (int i = 0; i < detailList.size(); i++) {
                        // Each subtitle is matched against five fixed source-task names, and an
                        // item matching none is shown but counted nowhere. For example, two
                        // editorial items and one sponsored item give editorial 2, sponsored 1 and
                        // 0 for the other three counts.
                        if (detailList.get(i).getSubtitle().equals("Tasks\\Discover\\GetCitiesByTribesProfileTask")) {
                            countTribes++;
                        } else if (detailList.get(i).getSubtitle().equals("Tasks\\Discover\\EditorialContentTask")) {
                            countEditorial++;
                        } else if (detailList.get(i).getSubtitle().equals("Tasks\\Discover\\GetByPoiContentTask")) {
                            countPois++;
                        } else if (detailList.get(i).getSubtitle().equals("Tasks\\Discover\\GetCitiesByRandVisitedCityTask")) {
                            countVisited++;
                        } else if (detailList.get(i).getSubtitle().equals("Tasks\\Discover\\Sponsored")) {
                            countSponsored++;
                        }
                    }

                    // A tracking object is taken from the provider for this load and filled with
                    // the login state and the five counts as strings before it is sent.
                    DiscoverLoadSuccessTrack discoverLoadSuccessTrack = discoverLoadSuccessTrackProvider.get();
                    discoverLoadSuccessTrack.setData(false,
                            userAccountsRepository.isLoggedIn(),
                            String.valueOf(countEditorial),
                            String.valueOf(countPois),
                            String.valueOf(countVisited),
                            String.valueOf(countTribes),
                            String.valueOf(countSponsored));
                    discoverLoadSuccessTrack.send();
                }
            }

            @Override
            public void onEmpty() {
                // Only an automatic load falls back to recommendations; an empty result after
                // refresh makes no view call at all.
                if (!userRequest) {
                    loadRecommendations();
                }
            }
        });
    }

    private void loadRecommendations() {
        // Lazy builds the interactor on first use and returns the same one afterwards, so each
        // call replaces its listener with a new one bound to this presenter before executing.
        GetRecommendations getRecommendationsInteractor = getRecommendations.get();
        getRecommendationsInteractor.setListener(new RecommendationsListener(this));
        getRecommendationsInteractor.execute();
    }

    public final void refresh() {
        loadDiscoverData(true);
    }

    /** The feed's updates stop with the screen; its next view (onViewCreated) loads it again. */
    @Override
    public void destroy() {
        super.destroy();
        getDiscoverData.stopLoading();
    }

    void openDestination(PlaceItem placeItem) {
        router.navigateToDestination(placeItem.getPlaceId(), placeItem.getName(), placeItem.getRegionName(), false);
    }

    public void openItem(PlaceItem placeItem) {
        router.navigateToItem(placeItem.getPlaceId(), placeItem.getRegionName(), placeItem.getName());
    }

    void savePoiOrLogin(View view, PlaceItem detail) {
        // A logged-out user is sent to login for a result, with the view and item stored so the
        // save can be replayed afterwards.
        if (!userAccountsRepository.isLoggedIn()) {
            pendingSave = new ViewItemPair<>(view, detail);
            router.openLoginForResult(1030, R.string.login_to_save, InitBy.SAVE_POI, Section.DISCOVER);
        } else {
            savePoiForUser(view, detail);
        }
    }

    void retrySavePoi() {
        // Precondition: a logged-out savePoiOrLogin must have run first to set pendingSave,
        // because a logged-in save never sets it.
        savePoiForUser(pendingSave.getView(), pendingSave.getItem());
    }

    private void savePoiForUser(View view, final PlaceItem pl) {
        // The interactor takes a generic list item built from the place's region name, name and
        // place id.
        ListGenericItem item = new ListGenericItem(
                pl.getRegionName(),
                pl.getName(),
                pl.getPlaceId());

        savePoiInteractor.fetch(item, new SavePoiInteractor.ListItemListener2() {
            @Override
            public void onSuccess(ListTripItem trip) {
                // The single shared track instance is overwritten by setData before each send,
                // tagged with the HOME section and a null second value.
                savePoiTrack.setData(pl.getPlaceId(), null, Section.HOME);
                savePoiTrack.send();
            }

            @Override
            public void onError(int code) {
                // Only error code 13 reaches the user, and every other code is dropped silently.
                if (code == 13) {
                    showSaveError(pl);
                }
            }
        });
    }

    private void showSaveError(PlaceItem detail) {
        // Two messages are shown in order: the place id first, then the save error text.
        getView().showMessage(detail.getPlaceId());
        getView().showMessageRes(R.string.save_error);
    }

    void showMessage(String message) {
        getView().showMessage(message);
    }

    void navigate(String intent, String trip, String city,
                  Activity activity, Pair<View, String>... views){
        // The shared-element pairs are forwarded untouched; with none given, the varargs array is
        // empty.
        router.navigateWithTransition(intent,
                trip,
                city,
                activity,
                views);
    }

    void openPlace(ClickableArea area) {
        PlaceType type = area.getType();
        if (type == PlaceType.COUNTRY ||
                type == PlaceType.ZONE ||
                type == PlaceType.CITY ||
                type == PlaceType.SUBCATEGORY) {
            router.openDeepLink("evsavel://destination/" + type.getStringValue() + "/" + area.getId());
        } else if (type == PlaceType.POI) {
            router.openDeepLink("evsavel://poi/" + area.getId());
        } else if (type == PlaceType.LIST) {
            router.openDeepLink("evsavel://trip/" + area.getId());
        }
    }

    void trackLinkClick(ClickableArea area) {
        // The action and label come straight from the tapped area.
        LinkClickTrack linkClick = linkClickTrack.get();
        linkClick.setData(area.getTrackingAction(), area.getTrackingLabel());
        linkClick.send();
    }

    /** The news button marks the news that the stored ones lack. */
    void checkNews() {
        checkIfUpdatedNews.execute(new InteractorCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean updated) {
                // On success the button marker follows the result; an error leaves it as it was.
                getView().showNewsUpdated(updated);
            }

            @Override
            public void onError(int error) {
            }
        });
    }

    void openNews() {
        // Tracking is sent before navigation, and the Lazy event is built only the first time the
        // news button is used.
        newsHomeButtonTrackEvent.get().send();
        router.openNews();
    }

    void openContent() {
        router.openSearch(SearchType.CONTENT);
    }

    /**
     * If permission is already granted, no request is made. Denial and the rationale case show the
     * same GPS message; the rationale case then continues the request.
     */
    void requestLocationPermission() {
        if (permissionRepository.hasLocationPermission()) {
            // Even with the permission, openNearby still requires the device location setting to
            // be on.
            openNearby();
            return;
        }
        systemPermissionsRequester.requestLocationPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                openNearby();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                getView().showMessageRes(R.string.you_need_to_enable_the_gps);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                getView().showMessageRes(R.string.you_need_to_enable_the_gps);
                permissionToken.continuePermissionRequest();
            }
        });
    }

    private void openNearby() {
        // The permission alone is not enough: with location services off, the user gets the GPS
        // message instead of the nearby screen.
        if (locationComponent.isLocationEnabled()) {
            router.openNearby();
        } else {
            getView().showMessageRes(R.string.you_need_to_enable_the_gps);
        }
    }

    /**
     * Same permission flow as the nearby screen, but denial is ignored and rationale continues the
     * request, with no message.
     */
    void requestCityFences() {
        if (permissionRepository.hasLocationPermission()) {
            registerLocalCityFences.start();
            return;
        }
        systemPermissionsRequester.requestLocationPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                registerLocalCityFences.start();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {}

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        });
    }

    void openRiverDetail(PlaceItem detail) {
        // Opens the river detail for the place, with the fixed third argument all, tagged as
        // started from discover.
        router.openRiverDetail(InitBy.DISCOVER_RIVER_DETAIL, detail.getPlaceId(), "all", detail.getName());
    }

    void trackSuggestionClick(PlaceItem detail) {
        // The position is sent 1-based, so an item at position 0 is reported as 1.
        suggestionClickTrack.setData(detail.getPlaceId(), detail.getRegionName(),
                detail.getName(), detail.getCityName(),
                detail.getPlaceType(), detail.getLabel(),
                String.valueOf(detail.getPosition() + 1),
                detail.getSubtitle(), detail.getCountryName());
        suggestionClickTrack.send();
    }

    void openLink(String url) {
        // The URL is passed to the router as it is.
        router.openUrl(url);
    }

    void trackSponsorClick(String link) {
        // A tracking object from the provider is filled with the sponsor link and sent.
        SponsorClickOutTrack playerTrack = sponsorClickOutTrack.get();
        playerTrack.setData(link);
        playerTrack.send();
    }

    void trackGpsDialogShown() {
        // Each GPS dialog event is built new and tagged with the discover section.
        new EnableGpsDialogShowTrack(Section.DISCOVER).send();
    }

    void trackGpsDialogAccepted() {
        new EnableGpsDialogAcceptTrack(Section.DISCOVER).send();
    }

    void trackGpsDialogRejected() {
        new EnableGpsDialogRejectTrack(Section.DISCOVER).send();
    }

}
