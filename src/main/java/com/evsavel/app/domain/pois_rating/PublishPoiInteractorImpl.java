package com.evsavel.app.domain.pois_rating;

import com.evsavel.app.datasources.drafts.DraftsRealmDatasource;
import unnamed.ErrorLogger;
import unnamed.GenericException;
import unnamed.ImageUtils;
import unnamed.InteractorCallback;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.core.tracking.events.experience.PublishExperienceTrack;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.datasources.PoisApiDatasource;
import com.evsavel.app.model.CarouselPicture;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.apiresults.GetMediaTicket;
import com.evsavel.app.model.apiresults.GetPoi;
import com.evsavel.app.model.apiresults.PoisCreateDraft;
import com.evsavel.app.requests.ApiRequests;

import retrofit.RetrofitError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.domain.pois_rating.detail.RatingPoi;

/**
 * Publishes a POI experience off the main thread: creates a draft, publishes it, uploads pictures,
 * rates, tracks and deletes the local draft. State lives in fields, so one instance handles one
 * publication at a time.
 */
public final class PublishPoiInteractorImpl implements PublishPoiInteractor {
  private final ThreadExecutor executor;
  private final MainThread mainThread;
  private final Context context;
  private final PoisApiDatasource poisApiDatasource;
  private final UserAccountsRepository repository;
  private final PublishExperienceTrack publishExperienceTrack;
  private final RatingPoi ratingPoi;
  private final DraftsRealmDatasource draftsRealmDatasource;

  private InteractorCallback<GetPoi> listener;
  private String poiName;
  private String poiAddress;
  private String textExperience;
  private int rating;
  private Section section;
  private String poiId;
  private String poiType;
  private ArrayList<CarouselPicture> pictures;
  private String initBy;

  @Inject
  public PublishPoiInteractorImpl(ThreadExecutor executor, MainThread mainThread,
      @Named("ApplicationContext") Context context, PoisApiDatasource poisApiDatasource,
      UserAccountsRepository repository,
      PublishExperienceTrack publishExperienceTrack, RatingPoi ratingPoi,
      DraftsRealmDatasource draftsRealmDatasource) {
    this.executor = executor;
    this.mainThread = mainThread;
    this.context = context;
    this.poisApiDatasource = poisApiDatasource;
    this.repository = repository;
    this.publishExperienceTrack = publishExperienceTrack;
    this.ratingPoi = ratingPoi;
    this.draftsRealmDatasource = draftsRealmDatasource;
  }

  @Override public void publish(Section section, String poiId, String poiName, String poiAddress,
      List<? extends CarouselPicture> picturesPaths, String textExperience, int rating,
      String initBy, String poiType, InteractorCallback<GetPoi> listener) {
    this.section = section;
    this.poiId = poiId;
    this.rating = rating;
    this.initBy = initBy;
    this.poiType = poiType;

    this.listener = listener;
    // An empty or null id becomes "-1", which run() passes through Integer.valueOf; any other
    // non-numeric id throws NumberFormatException there.
    if (TextUtils.isEmpty(poiId)) {
      this.poiId = "-1";
    }
    this.poiName = poiName;
    this.poiAddress = poiAddress;
    // Copies the list so later changes by the caller do not affect the pictures uploaded or
    // counted in tracking.
    this.pictures = new ArrayList<>(picturesPaths);
    this.textExperience = textExperience;

    this.executor.run(this);
  }

  /**
   * A failed call (GenericException, or RetrofitError from the server or network) is logged, and
   * reaches the listener as an error unless its result was already posted.
   */
  @Override public void run() {
    boolean notified = false;
    try {
      String userId = this.repository.getCurrentUser().user.id;
      final PoisCreateDraft draft =
          this.poisApiDatasource.createDraft2(userId, Integer.valueOf(this.poiId), 0);
      final GetPoi poiResult =
          this.poisApiDatasource.publishPoi2(draft.response.DRAFT.ID, poiName, poiAddress,
              "tosee", textExperience, "", "",
              true);
      // The listener gets the result before photos, rating, tracking and draft deletion run, so it
      // is never told whether those later steps fail.
      this.mainThread.post(new Runnable() {
        @Override public void run() {
          listener.onSuccess(poiResult);
        }
      });
      notified = true;

      // Replaces the "-1" placeholder with the id the server assigned, so picture drafts and draft
      // deletion refer to the published POI.
      this.poiId = String.valueOf(poiResult.response.poi.POI.ID);
      publishPhotos(userId);
      ratingPoi.ratePoi(rating, poiResult.response.poi.POI.ID);
      trackPublication(poiResult);
      // Runs only if every earlier step returned without throwing; a failure before it leaves the
      // local draft in place.
      draftsRealmDatasource.deleteDraft(this.poiId);
    } catch (GenericException | RetrofitError e) {
      ErrorLogger.log(e);
      if (!notified) {
        this.mainThread.post(new Runnable() {
          @Override public void run() {
            listener.onError(1);
          }
        });
      }
    }
  }

  /**
   * Each iteration makes two server calls, plus an upload when needed; three pictures mean six
   * calls besides the uploads.
   */
  private void publishPhotos(String userId) {
    // Every picture gets its own draft, which provides the media ticket for its upload.
    for (int i = 0, size = pictures.size(); i < size; ++i) {
      final PoisCreateDraft pictureDraft =
          this.poisApiDatasource.createDraft2(userId, Integer.valueOf(this.poiId), 0);
      final GetMediaTicket mediaTicket =
          ApiRequests.getMediaTicket(this.context, pictureDraft.response.DRAFT.ID, "picture");

      uploadPicture(i, mediaTicket);

      this.poisApiDatasource.publishPoi2(pictureDraft.response.DRAFT.ID, poiName, poiAddress,
          "tosee", textExperience, "", "", true);
    }
  }

  /**
   * Pictures with needToUpload false still get a draft and a publish call in publishPhotos, only
   * the upload is skipped.
   */
  private void uploadPicture(int i, GetMediaTicket mediaTicket) {
    final CarouselPicture picture = pictures.get(i);
    if (picture.needToUpload) {
      if (picture.isLocalReference) {
        byte[] photoBytes = ImageUtils.readFileBytes(new File(picture.path));

        ApiRequests.uploadLocalPoiPicture(this.context, photoBytes,
            mediaTicket.response.TICKET.UPLOAD_URL, mediaTicket.response.TICKET.TICKET);
      } else {
        ApiRequests.uploadRemotePoiPicture(picture.path,
            mediaTicket.response.TICKET.UPLOAD_URL, mediaTicket.response.TICKET.TICKET);
      }
    }
  }

  private void trackPublication(GetPoi poiResult) {
    int id = poiResult.response.poi.POI.getId();
    // Takes the first comment's id, so the publish response must hold at least one comment or
    // get(0) throws.
    int idReferencedPhoto = poiResult.response.poi.COMMENTS.COMMENTS.get(0).COMMENT.ID;
    int poiCityId = poiResult.response.poi.CITY.ID;
    String poiCityName = poiResult.response.poi.CITY.NAME;
    int poiZoneId = poiResult.response.poi.ZONE.ID;
    int poiCountryId = poiResult.response.poi.COUNTRY.ID;
    String poiCountryName = poiResult.response.poi.COUNTRY.NAME;
    // The fourth location argument is always 0 here.
    WorldLocation worldLocation = new WorldLocation(poiCityId, poiZoneId, poiCountryId, 0,
        poiCityName, poiCountryName);
    PublishExperienceTrack publishExperienceTrack = this.publishExperienceTrack;
    publishExperienceTrack.setData(id, idReferencedPhoto, this.pictures.size(), worldLocation,
        this.textExperience, this.section, this.initBy, this.poiType);
    publishExperienceTrack.send();
  }
}
