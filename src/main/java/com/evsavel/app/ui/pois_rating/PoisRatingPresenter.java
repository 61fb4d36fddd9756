/*
 * Drives the rating stack: init, getCityPois and addCityPoisToStack each start a domain load whose
 * result reaches the view through one listener built by showListener, optionally filtered to one
 * city. The fields initBy and cityId are shared state: the load entry points set them, and
 * openSearch, goToSearchScreen's tracking and openRatingDetailActivity read initBy later, while
 * openSearch reads cityId. Navigation goes through Router with SEARCH_REQUEST and DETAIL_REQUEST,
 * whose results come back to the calling screen. Three tracking events come through Providers and
 * a fresh one is taken per send; the other three are single instances reused on every send.
 */
package com.evsavel.app.ui.pois_rating;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.domain.pois_rating.DeleteStoredPoi;
import com.evsavel.app.domain.pois_rating.GetCityPois;
import com.evsavel.app.domain.pois_rating.GetPoisCarousel;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.tracking.pois_rating.ClickUploadPoiButtonTrack;
import com.evsavel.app.tracking.pois_rating.DiscardPoiTrackEvent;
import com.evsavel.app.tracking.pois_rating.EmptyViewTrackEvent;
import com.evsavel.app.tracking.pois_rating.MRExitSectionTrackingEvent;
import com.evsavel.app.tracking.pois_rating.RatingTrackEvent;
import com.evsavel.app.tracking.search.MRSearchCancelTrackEvent;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.SearchType;

/**
 * Feeds the stack of places to rate and sends the user on to rate one, to search or to the trips.
 */
public class PoisRatingPresenter extends BasePresenter<PoisRatingView> {

  /** Request code of the search screen; the fragment reads a cancelled search under it. */
  static final int SEARCH_REQUEST = 1048;
  /** Request code of the rating detail screen; its result codes move the stack on. */
  static final int DETAIL_REQUEST = 1049;

  private final Router router;
  private final GetPoisCarousel getPoisCarousel;
  private final UserAccountsRepository userAccountsRepository;
  private final GetCityPois getCityPois;
  private final DeleteStoredPoi deleteStoredPoi;
  private final LocationComponent locationComponent;
  private final ClickUploadPoiButtonTrack clickUploadPoiButtonTrack;
  private final PermissionDatasource permissionRepository;
  private final SystemPermissionsRequester systemPermissionsRequester;
  private final SharedPreferenceManager sharedPreferenceManager;
  private final Provider<DiscardPoiTrackEvent> discardPoiTrackEventProvider;
  private final Provider<EmptyViewTrackEvent> emptyViewTrackEventProvider;
  private final Provider<RatingTrackEvent> ratingTrackEventProvider;
  private final MRExitSectionTrackingEvent exitSectionTrackingEvent;
  private final MRSearchCancelTrackEvent searchCancelTrackEvent;

  /**
   * Starts empty rather than null and is overwritten by init, getCityPois and openSearch; the
   * detail extras and upload tracking carry whatever it last held.
   */
  private String initBy = "";
  /**
   * Null until init or getCityPois runs; openSearch passes it on as it is.
   */
  private String cityId;

  @Inject
  public PoisRatingPresenter(Router router, GetPoisCarousel getPoisCarousel,
      UserAccountsRepository userAccountsRepository, GetCityPois getCityPois,
      DeleteStoredPoi deleteStoredPoi, LocationComponent locationComponent,
      ClickUploadPoiButtonTrack clickUploadPoiButtonTrack, PermissionDatasource permissionRepository,
      SystemPermissionsRequester systemPermissionsRequester,
      SharedPreferenceManager sharedPreferenceManager,
      Provider<DiscardPoiTrackEvent> discardPoiTrackEventProvider,
      Provider<EmptyViewTrackEvent> emptyViewTrackEventProvider,
      Provider<RatingTrackEvent> ratingTrackEventProvider,
      MRExitSectionTrackingEvent exitSectionTrackingEvent,
      MRSearchCancelTrackEvent searchCancelTrackEvent) {
    this.router = router;
    this.getPoisCarousel = getPoisCarousel;
    this.userAccountsRepository = userAccountsRepository;
    this.getCityPois = getCityPois;
    this.deleteStoredPoi = deleteStoredPoi;
    this.locationComponent = locationComponent;
    this.clickUploadPoiButtonTrack = clickUploadPoiButtonTrack;
    this.permissionRepository = permissionRepository;
    this.systemPermissionsRequester = systemPermissionsRequester;
    this.sharedPreferenceManager = sharedPreferenceManager;
    this.discardPoiTrackEventProvider = discardPoiTrackEventProvider;
    this.emptyViewTrackEventProvider = emptyViewTrackEventProvider;
    this.ratingTrackEventProvider = ratingTrackEventProvider;
    this.exitSectionTrackingEvent = exitSectionTrackingEvent;
    this.searchCancelTrackEvent = searchCancelTrackEvent;
  }

  /**
   * Loads the stack around the user's position; without a position the stored pois, or the
   * server's choice, are shown.
   */
  public void init(final String cityId, final String poiId, String initBy) {
    // Stored before the location wait, so a search or rating opened before the carousel arrives
    // still carries these values.
    this.initBy = initBy;
    this.cityId = cityId;
    locationComponent.addListener(new LocationComponent.Listener() {
      @Override public void onLocationReady(Location location) {
        // The listener removes itself on its first callback, so a later location update never
        // reloads the stack.
        locationComponent.removeListener(this);
        // Coordinates go to the interactor as strings.
        loadCarousel(cityId, poiId, String.valueOf(location.getLatitude()),
            String.valueOf(location.getLongitude()));
      }

      @Override public void onLocationFail() {
        locationComponent.removeListener(this);
        // Falls back to the last stored coordinates, or empty strings when none were ever saved,
        // so the stack still loads without a fix.
        loadCarousel(cityId, poiId, sharedPreferenceManager.getString("last_location_latitude", ""),
            sharedPreferenceManager.getString("last_location_longitude", ""));
      }
    });
  }

  private void loadCarousel(String cityId, String poiId, String latitude, String longitude) {
    // A null filter shows every poi the interactor returns.
    getPoisCarousel.execute(cityId, poiId, latitude, longitude, showListener(null));
  }

  /** Loads the pois of one city, the stack having been opened for it. */
  public void getCityPois(String cityId, String initBy) {
    this.initBy = initBy;
    this.cityId = cityId;
    // Loads without waiting for a location, unlike init.
    getCityPois.execute(cityId, showListener(null));
  }

  /**
   * After a city was chosen in search its pois are stored; those whose subtitle (the city shown on
   * the card) is that city are added to the stack.
   */
  public void addCityPoisToStack(String cityName) {
    // No city, poi or coordinates are sent, so the interactor's own stored pois come back, and the
    // listener keeps only those whose subtitle equals cityName. Example: subtitles A, B, A with
    // cityName A give two cards; a card with a null subtitle is dropped. A null cityName keeps
    // all.
    getPoisCarousel.execute(null, null, "", "", showListener(cityName));
  }

  private CollectionDataListener<PoiCarousel> showListener(final String onlyCity) {
    return new CollectionDataListener<PoiCarousel>() {
      @Override public void onSuccess(Collection<PoiCarousel> data) {
        ArrayList<PoiCarousel> pois = new ArrayList<>();
        for (PoiCarousel poi : data) {
          // equals is called on the filter, so a poi with a null subtitle is dropped without an
          // exception.
          if (onlyCity == null || onlyCity.equals(poi.getSubtitle())) {
            pois.add(poi);
          }
        }
        // Called even when nothing passes the filter, so the view receives an empty list and can
        // show its empty state.
        getView().showPois(pois);
      }

      @Override public void onError(int errorCode) {
        // The error code is dropped; every failure shows the same error.
        getView().showError();
      }
    };
  }

  public void openSearch(SearchType searchType, String initBy) {
    this.initBy = initBy;
    // Uses the stored cityId, not one passed in, so it reflects the last init or getCityPois call.
    router.openPoisRatingSearchForResult(Section.CAROUSEL.toString(), cityId, SEARCH_REQUEST, searchType);
  }

  public void goToSearchScreen(int showedPois, int pendingPois, String cityId) {
    // The upload click is tracked with the shown and pending counts before the search opens.
    clickUploadPoiButtonTrack.setData(Section.CAROUSEL, initBy, showedPois, pendingPois).send();
    // Uses the cityId argument, unlike openSearch, and always the carousel poi search type.
    router.openPoisRatingSearchForResult(Section.CAROUSEL.toString(), cityId, SEARCH_REQUEST,
        SearchType.CAROUSEL_SEARCH_POIS);
  }

  public void trackSearchCancel(int showedPois, int pendingPois) {
    searchCancelTrackEvent.setData(Section.CAROUSEL).send();
  }

  /**
   * Opens the rating form for the card, with the stars already given; the card's views are not
   * needed by the form, which reads the poi from its extras.
   */
  public void openRatingDetailActivity(View ratingBar, View poiName, View poiCity, int rating,
      PoiCarousel poi, int mapWidth, int mapHeight) {
    // Sent before navigating, so the rating is tracked even if the detail screen fails to open.
    ratingTrackEventProvider.get().send();
    HashMap<String, Object> data = new HashMap<>();
    data.put("section", Section.CAROUSEL);
    data.put("poi_carousel", poi);
    // Ids are sent as strings; the whole PoiCarousel also travels under poi_carousel.
    data.put("poi_id", String.valueOf(poi.getIdRealPoi()));
    data.put("title", poi.getTitle());
    data.put("city_name", poi.getSubtitle());
    data.put("city_id", String.valueOf(poi.getCityId()));
    // The stars already given, so the form opens prefilled.
    data.put("rating", rating);
    // The map size is passed through for the detail screen to use.
    data.put("map_width", mapWidth);
    data.put("map_height", mapHeight);
    data.put("init_by", initBy);
    router.openPoisRatingDetailForResult(DETAIL_REQUEST, data);
  }

  public void deleteStoredPoi(long idLocatedPoi) {
    // The id is turned into a string for the interactor.
    deleteStoredPoi.deletePoi(String.valueOf(idLocatedPoi));
  }

  public void trackEmptyView(int showedPois) {
    emptyViewTrackEventProvider.get().send();
  }

  public void trackDiscardPoi(String from, PoiCarousel poi) {
    discardPoiTrackEventProvider.get().send();
  }

  public void trackExitSectionEvent(PoiCarousel poi) {
    // The flag is true when the image is null, empty or the literal text null, so all three count
    // as having no image.
    exitSectionTrackingEvent.setProperties(poi, TextUtils.isEmpty(poi.getImage())
        || "null".equals(poi.getImage())).send();
  }

  public void finishWithResult(int resultCode) {
    router.finishActivityWithResult(resultCode);
  }

  /**
   * My trips; a signed-in user who has not given the gallery consent (permission 5) is asked for it
   * first, and the fragment comes back here once it is given (PermissionDialog.REQUEST_CODE).
   */
  public void openTripsSection() {
    // Only a signed-in user without the storage permission is sent to the permission screen; a
    // signed-out user goes straight to the albums.
    if (userAccountsRepository.isLoggedIn() && !permissionRepository.hasStoragePermission()) {
      router.openGalleryPermission();
    } else {
      router.openAlbums();
    }
  }
}
