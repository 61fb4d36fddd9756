/*
 * Drives the list category screen. It holds the bound ListCategoryViewModel and keeps both the
 * full and the currently shown POI lists. It turns user actions into Router navigation, tracking
 * events and interactor calls whose callbacks update the ListCategoryView. bindViewModel must come
 * first, because filtering, loadTours, openTours and isDestinationLevel read the view model or the
 * lists it stores. loadTours also sets the star flag that openTours passes to the router, so
 * calling openTours before tours load passes false.
 */
package com.evsavel.app.features.lists.listCategory;

import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.viewmodel.ListCategoryViewModel;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.model.viewmodel.RelatedListItem;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.CallbackHelper;
import com.evsavel.app.features.lists.interactors.CheckIfListIsDownloaded;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractor;
import com.evsavel.app.domain.tours.GetToursByLocationId;
import unnamed.InteractorCallback;
import com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor;
import com.evsavel.app.utils.NetworkUtils;
import com.evsavel.app.domain.poi.PoiMapper;
import unnamed.SearchType;
import com.evsavel.app.tracking.ShowMapTrack;
import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener;
import unnamed.StringArrayUtils;
import com.evsavel.app.tracking.tours.ToursButtonClickTrack;

public class ListCategoryPresenter extends BasePresenter<ListCategoryView> {

  @Inject DeletePoiFromListInteractor deletePoiFromListInteractor;
  @Inject CheckIfListIsDownloaded checkIfListIsDownloaded;
  @Inject DeleteDownloadedListInteractor deleteListInteractor;
  @Inject MovePoiToSavedTripInteractor movePoiToSavedTripInteractor;
  @Inject GetToursByLocationId getToursByLocationId;
  @Inject ToursButtonClickTrack toursButtonClickTrack;
  @Inject NetworkUtils networkUtils;
  @Inject Router router;
  @Inject PoiMapper poiMapper;
  @Inject ShowMapTrack showMapTrack;

  /**
   * The unfiltered POIs. This is the same list object bound from the view model, and filtering
   * never changes it in place.
   */
  private List<ListGenericItem> allPois = new ArrayList<>();
  /**
   * What the view currently shows: either the same list as allPois or a newly built filtered list.
   */
  private List<ListGenericItem> displayedPois = new ArrayList<>();
  private List<RelatedListItem> relatedLists = new ArrayList<>();
  private ListCategoryViewModel viewModel;
  /**
   * Set only by a successful loadTours and stays false until then.
   */
  private boolean starModule = false;

  @Inject public ListCategoryPresenter() {
  }

  public void bindViewModel(ListCategoryViewModel viewModel) {
    this.displayedPois = viewModel.poiList;
    this.relatedLists = viewModel.relatedList;
    this.viewModel = viewModel;
    // Both fields point to one list; filterByDestination builds a separate list, so allPois keeps
    // every item for resetFilter.
    allPois = displayedPois;

    if (viewModel.listStatus.isListFromDestination) {
      getView().showDestinationHeader();
    }

    getView().showListStatus(viewModel.listStatus);
    refreshView();
  }

  private void checkDownloadThenOpenMap(final String listId, final String title) {
    // When offline, the map opens only after the download check calls back; when online, it opens
    // at once.
    if (!networkUtils.isConnected()) {
      checkIfListIsDownloaded.execute(listId, new CheckIfListIsDownloaded.Callback() {
        @Override public void onSuccess(boolean isDownloaded) {
          openMap(title, listId);
        }
      });
    } else {
      openMap(title, listId);
    }
  }

  private void openMap(String title, String sourceId) {
    // Tracking is sent before navigation and is tagged with the list section and the list id.
    showMapTrack.track(true, Section.LIST, sourceId).send();
    // The map gets only displayedPois, so an active destination filter limits the map to the
    // filtered items.
    router.openDestinationMapWithTitle(
        new ArrayList<PoiMapViewModel>(poiMapper.map(displayedPois)), title, title);
  }

  public void openMapForList(String listId, String title) {
    checkDownloadThenOpenMap(listId, title);
  }

  public void openListItem(ListGenericItem listItem) {
    router.openPoi(listItem.id, listItem.pictureHashcode, listItem.title);
  }

  public void openRelatedList(RelatedListItem listItem) {
    router.openList(listItem.id, listItem.title, listItem.pictureHashcode, false);
  }

  public void openItemWithInitBy(ListGenericItem listGenericItem) {
    router.openDestinationSection(InitBy.LIST, listGenericItem.id, listGenericItem.type,
        listGenericItem.title);
  }

  public void openFromFragment(Fragment fragment, String listId, String listTitle) {
    router.openListChooserForFragment(fragment, listId, listTitle);
  }

  public void handleMovePoi(boolean mustShowDialog, String movePoiId, String sourceListId,
      String destinationListId) {
    // When a dialog is needed, the view takes over the choice; otherwise the move runs without
    // navigating afterward.
    if (mustShowDialog) {
      getView().showPoiMoveOptions(movePoiId, sourceListId, destinationListId);
    } else {
      movePoiToSavedTrip(false, movePoiId, sourceListId, destinationListId);
    }
  }

  private void movePoiToSavedTrip(final boolean navigateAfterMove, String destinationListId,
      String movePoiId, final String finalListId) {
    movePoiToSavedTripInteractor.confirm(movePoiId, destinationListId, finalListId,
        new MovePoiToSavedTripInteractor.ConfirmActionCallback() {
          @Override public void onConfirm() {
            // With navigation, the activity closes with result 3018; without it, the view shows a
            // message built from finalListId.
            if (navigateAfterMove) {
              router.finishActivityWithResult(3018);
            } else {
              getView().showMessage(finalListId);
            }
          }

          @Override public void onCancel() {
            // A cancelled move is reported with the general error string.
            getView().showMessageRes(R.string.general_error);
          }
        });
  }

  public void movePoiAndNavigate(String destinationListId, String movePoiId, String finalListId) {
    movePoiToSavedTrip(true, destinationListId, movePoiId, finalListId);
  }

  public void filterByDestination(String destinationChosen) {
    displayedPois = allPois;
    List<ListGenericItem> filteredList = new ArrayList<ListGenericItem>();
    // An empty choice skips the loop, so the shown list becomes empty rather than reverting to all
    // items; resetFilter is the way back.
    if (!destinationChosen.isEmpty()) {
      for (ListGenericItem poi : displayedPois) {
        // Only items with itemType 8 can match. The destination is lowercased but the chosen text
        // is not, so a chosen "rome" matches a destination "Rome, Italy" while "Rome" does not.
        if (poi.itemType == 8
            && poi.destination.toLowerCase().contains(destinationChosen)) {
          filteredList.add(poi);
        }
      }
    }
    displayedPois = filteredList;
    refreshView();
  }

  private void refreshView() {
    getView().showPois(displayedPois);
    // showRelatedLists is called only when both lists pass StringArrayUtils.isNotEmpty, and this
    // method never asks the view to hide them.
    if (StringArrayUtils.isNotEmpty(displayedPois) && StringArrayUtils.isNotEmpty(relatedLists)) {
      getView().showRelatedLists(relatedLists);
    }
  }

  public void resetFilter() {
    displayedPois = allPois;
    refreshView();
  }

  public void openTours(Section section) {
    String sectionCityId = "";
    String sectionCountryId = "";
    String sectionZoneId = "";
    // For city, country or zone levels exactly one of the three ids receives locationId; any other
    // level leaves all three empty. For example, a country-level list sends its locationId as the
    // country id, with empty city and zone ids.
    PlaceType locationLevel = PlaceType.fromStringValue(viewModel.locationLevel);
    switch (locationLevel) {
      case CITY_ABR:
        sectionCityId = viewModel.locationId;
        break;
      case COUNTRY_ABR:
        sectionCountryId = viewModel.locationId;
        break;
      case ZONE_ABR:
        sectionZoneId = viewModel.locationId;
        break;
    }

    // The city id reaches only the tracking call. The router receives locationId and the level
    // string instead, with an empty string just before the zone id.
    toursButtonClickTrack.track(section, viewModel.listId, sectionCityId, sectionCountryId,
        sectionZoneId, viewModel.locationLevel).send();

    router.openDestinationToursGrid(viewModel.locationId,
        PlaceType.fromStringValue(viewModel.locationLevel).getStringValue(), viewModel.listTitle, "",
        sectionZoneId, sectionCountryId, starModule);
  }

  public void openAddPoiToList(ListCategoryViewModel viewModel) {
    HashMap<String, Object> params = new HashMap<>();
    // The search screen gets the list and location through these three keys, together with 1039
    // and SearchType.ADD_POI_TO_LIST.
    params.put("list_id", viewModel.listId);
    params.put("location_id", viewModel.locationId);
    params.put("location_level", viewModel.locationLevel);

    router.openSearchForResultWithParams(1039,
        SearchType.ADD_POI_TO_LIST, params);
  }

  public void openPoiSelector() {
    router.openGalleryBuckets((PoiSelectorElement) null);
  }

  public void deleteList(String listId) {
    // Each outcome goes to CallbackHelper with the callback itself as the first argument; none of
    // the three methods touches the view.
    deleteListInteractor.deliverResult(listId, new InteractorCallback() {

      @Override public void onSuccess(Object result) {
        CallbackHelper.notifySuccess(this, result);
      }

      @Override public void onError(int errorMsg) {
        CallbackHelper.notifyError(this, errorMsg);
      }

      @Override public void onFinnish() {
        CallbackHelper.notifyFinish(this);
      }
    });
  }

  public void loadTours(String locationId, String locationLevel) {

    // Results arrive later through the listener, so viewModel must already be bound when onSuccess
    // runs.
    getToursByLocationId.execute(locationId, locationLevel, 0, new SimpleCollectionDataListener<TourMiniViewModel>() {
      @Override public void onSuccess(Collection<TourMiniViewModel> result) {
        ArrayList<TourMiniViewModel> tours = new ArrayList<>(result);
        // The star flag is taken from the first tour returned, or false when none are returned.
        starModule = !tours.isEmpty() && tours.get(0).isStarModule();

        // There are three outcomes. Below destination level, the button is hidden whatever the
        // sponsorship. At destination level, a sponsored list shows only the button. At
        // destination level, a list that is not sponsored or has no status shows the tours block
        // and the button.
        if ((viewModel.listStatus != null && viewModel.listStatus.isSponsored) || !isDestinationLevel()) {
          if (isDestinationLevel()) {
            getView().showToursButton();
          } else {
            getView().hideToursButton();
          }
        } else {
          getView().showToursBlock();
          getView().showToursButton();
        }
      }

      @Override public void onError(int errorMsg) {
        // A failed load hides the button and leaves starModule as it was.
        getView().hideToursButton();
      }
    });
  }

  private boolean isDestinationLevel() {
    // City-level lists count only when destinationCount is 1, while country, zone and skyzone
    // levels count whatever the destination count.
    return viewModel.destinationCount == 1
        || viewModel.locationLevel.equals(PlaceType.COUNTRY_ABR.getStringValue())
        || viewModel.locationLevel.equals(PlaceType.ZONE_ABR.getStringValue())
        || viewModel.locationLevel.equals(PlaceType.SKYZONE_ABR.getStringValue());
  }
}
