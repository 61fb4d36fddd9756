/*
 * Loads a trip preview on a worker thread and passes it to a UserProfileUpdateCallback on the main
 * thread in pieces. updateProfile stores the trip id, the requested user id and the callback, then
 * queues this Runnable. run asks the PreviewRepository for the preview, passing the viewer's id
 * from getCurrentUserId. On success it posts the trip header first, then, for each card, a map
 * update followed by poi blocks for its pois, and finally onUpdated; every callback is wrapped in
 * a Runnable posted through MainThread.
 */
package com.evsavel.app.features.trips.usertrips;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.User;
import com.evsavel.app.model.apiresults.PreviewResult;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlockItem;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;

import java.io.File;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.Converter;
import unnamed.DistanceFormatter;
import unnamed.CollectionUtils;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.GenericException;
import unnamed.TripPermissionException;
import unnamed.NotCameraProcessDataException;
import unnamed.RequestException;
import unnamed.DateFormatUtils;

public class GetUserTripInteractorImpl implements Interactor, GetUserTripInteractor {

  @Inject PreviewRepository repository;

  @Inject ThreadExecutor executor;
  @Inject MainThread mainThread;
  @Inject TripsDataSource tripsDataSource;
  @Inject UserAccountsRepository userAccountsRepository;

  private String tripId;
  /**
   * The id passed in by the caller, sent to fetchPreview alongside the current user's id.
   */
  private DistanceFormatter<String> userId;
  private UserProfileUpdateCallback callback;

  /**
   * Each call overwrites the previous request's fields, so one instance carries one request at a
   * time.
   */
  @Override public void updateProfile(String tripId, DistanceFormatter<String> userId,
      UserProfileUpdateCallback callback) {
    this.tripId = tripId;
    this.userId = userId;
    this.callback = callback;
    this.executor.execute(this);
  }

  /**
   * On a permission failure the callback gets error 18, and on a request failure error 1, once
   * each.
   */
  @Override public void run() {
    PreviewResult previewResult = null;
    try {
      // Both exceptions end the run after posting a single error, so no header or cards are
      // published.
      previewResult = this.repository.fetchPreview(tripId, this.getCurrentUserId(), userId);
    } catch (TripPermissionException permissionException) {
      notifyError(18);
      return;
    } catch (RequestException requestException) {
      notifyError(1);
      return;
    }
    // A null result from fetchPreview is reported like a request failure, as error 1.
    if (previewResult != null) {
      this.publishTripInfo(previewResult);
      for (PreviewResult.PreviewCard card : previewResult.cards) {
        this.publishCard(card);
      }
      this.notifyLoaded();
    } else {
      notifyError(1);
    }
  }

  /**
   * If both the account lookup and the camera process lookup throw, userId stays null and
   * fromNullable receives null.
   */
  private DistanceFormatter<String> getCurrentUserId() {
    String userId;
    try {
      userId = this.userAccountsRepository.getCurrentAccount().user.id;
    } catch (GenericException e) {
      // Fall back to the user id stored for the camera process
      try {
        // String.valueOf turns the stored userId into text, e.g. a numeric 7 becomes "7".
        userId = String.valueOf(this.tripsDataSource.getCameraProcessData().userId);
      } catch (NotCameraProcessDataException ignored) {
        userId = null;
      }
    }

    return DistanceFormatter.fromNullable(userId);
  }

  private void publishTripInfo(PreviewResult previewResult) {

    User user = new User(previewResult.userInfo.name, previewResult.userInfo.userName,
        previewResult.userInfo.id, previewResult.userInfo.avatar);

    String tripName;
    String tripUrl;
    String tripCover;
    String fromDate;
    String toDate;
    int content_type;

    tripName = previewResult.trip.name;
    tripUrl = previewResult.trip.url;
    fromDate = DateFormatUtils.formatShortDate(previewResult.trip.arrivalTime);
    toDate = DateFormatUtils.formatShortDate(previewResult.trip.departureTime);

    // The cover is chosen in this order. An uploaded picture with a non-empty url gives type 103
    // and that url. Otherwise a non-empty local reference whose gallery file exists gives
    // CONTENT_TYPE_IMAGE and the file path, and type 103 with the thumbnail url if the file is
    // missing. With no local reference, type 103 is sent with the url as it stands, which may be
    // null or empty.
    if (previewResult.trip.backgroundPicture.uploaded
        && previewResult.trip.backgroundPicture.url != null
        && !previewResult.trip.backgroundPicture.url.isEmpty()) {
      // Remote picture
      content_type = 103;
      tripCover = previewResult.trip.backgroundPicture.url;
    } else if (previewResult.trip.backgroundPicture.localReference != null
        && !previewResult.trip.backgroundPicture.localReference.isEmpty()) {
      // Check for a local file
      String sdcardPicture =
          this.tripsDataSource.getGalleryPath(previewResult.trip.backgroundPicture.localReference);
      // The file check runs on the worker thread, so the main thread never touches the disk here.
      if (new File(sdcardPicture).exists()) {
        content_type = PreviewPoiBlock.CONTENT_TYPE_IMAGE;
        tripCover = sdcardPicture;
      } else {
        // Use the thumbnail
        content_type = 103;
        tripCover = previewResult.trip.backgroundPicture.urlThumbnail;
      }
    } else {
      // Default it is
      content_type = 103;
      tripCover = previewResult.trip.backgroundPicture.url;
    }

    this.notifyTripDetails(user, tripUrl, tripName, fromDate, toDate, content_type, tripCover);
  }

  private void publishCard(final PreviewResult.PreviewCard card) {
    // A card's map is posted before its poi blocks, so the callback sees the map first.
    this.publishMap(card.map, card.info, card.pois);
    for (PreviewResult.PreviewPoi poi : card.pois) {
      this.publishPoi(poi);
    }
  }

  private void publishMap(String mapId, PreviewResult.PreviewInfo mapInfo,
      List<PreviewResult.PreviewPoi> mapPois) {
    // Each poi becomes one map marker of type "poi". Coordinates arrive as strings and are parsed
    // here, so an unparseable value throws NumberFormatException out of run.
    Collection<PoiMapViewModel> data =
        CollectionUtils.transform(mapPois, new Converter<PreviewResult.PreviewPoi, PoiMapViewModel>() {
          @Override public PoiMapViewModel convert(PreviewResult.PreviewPoi poi) {
            PoiMapViewModel poiMap = new PoiMapViewModel();
            poiMap.id = poi.poiId;
            poiMap.name = poi.name;
            poiMap.type = "poi";
            poiMap.latitude = Float.parseFloat(poi.coordinate.latitude);
            poiMap.longitude = Float.parseFloat(poi.coordinate.longitude);
            poiMap.city = poi.city;
            return poiMap;
          }
        });
    this.notifyMap(mapId, mapInfo.name, mapInfo.numItems, data);
  }

  private void publishPoi(PreviewResult.PreviewPoi poi) {
    for (int i = 0; i < poi.cards.size(); i++) {
      PreviewResult.PreviewPoiCard card = poi.cards.get(i);
      // Cards without items are skipped. The cover goes only with index 0, so when a poi's first
      // card is empty, that poi's blocks are all posted without a cover.
      if (card.items.size() > 0) {
        // Build a object
        PreviewPoiBlock block = new PreviewPoiBlock();
        block.setItemsCount(card.type);
        block.setCategory(poi.subcategory);
        block.setCity(poi.city);
        block.setPoiId(poi.poiId);
        block.setStarredPictureId(poi.starredPictureId);
        for (PreviewResult.PreviewItem item : card.items) {
          block.addItem(this.buildBlockItem(item, poi.poiId));
        }

        if (i == 0) {
          // The cover pairs the poi name with its total picture count as text, e.g. 12 becomes
          // "12".
          PreviewPoiCover poiCover =
              new PreviewPoiCover(poi.name, String.valueOf(poi.totalPictures));
          this.notifyPoiBlock(block, poiCover);
        } else {
          // Send the data
          this.notifyPoiBlock(block, null);
        }
      }
    }
  }

  private PreviewPoiBlockItem buildBlockItem(PreviewResult.PreviewItem item, String poiId) {
    PreviewPoiBlockItem blockItem = new PreviewPoiBlockItem();
    // Only "image" and "experience" fill the item; any other content type returns a
    // PreviewPoiBlockItem with nothing set.
    if (item.contentType.equals("image")) {
      blockItem.setContentType(103);
      blockItem.setContent(item.url);
      blockItem.setGroupId(poiId);
      blockItem.setPictureId(item.id);
      blockItem.setUploaded(item.uploaded);
    } else if (item.contentType.equals("experience")) {
      blockItem.setContentType(PreviewPoiBlock.CONTENT_TYPE_EXPERIENCE);
      blockItem.setContent(item.content);
    }
    return blockItem;
  }

  /**
   * A null cover is passed through to onPreviewLoaded for every block after a poi's first card.
   */
  private void notifyPoiBlock(final PreviewPoiBlock block, final PreviewPoiCover cover) {
    mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onPreviewLoaded(block, cover);
      }
    });
  }

  private void notifyTripDetails(final User user, final String tripUrl, final String tripName,
      final String tripFrom, final String tripTo, final int tripBackgroundType,
      final String tripBackground) {
    mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onUserUpdated(user, tripUrl, tripName, tripFrom, tripTo, tripBackgroundType,
            tripBackground);
      }
    });
  }

  private void notifyMap(final String mapId, final List<String> citiesName, final Integer poiCount,
      final Collection<PoiMapViewModel> data) {
    mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onMapLoaded(mapId, citiesName, poiCount, data);
      }
    });
  }

  /**
   * Posted after every header, map and poi block of a successful load, so onUpdated marks the end
   * of the data.
   */
  private void notifyLoaded() {
    mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onUpdated();
      }
    });
  }

  private void notifyError(final int origin) {
    mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onError(origin);
      }
    });
  }
}
