/*
 * Presents the screen where a user rates and reviews a point of interest, adding a comment, tags
 * and pictures. The view calls the public methods. Each one hands work to an injected interactor
 * and returns the result through getView(), sends an analytics event, or routes to another screen.
 * publish first calls rating, which records the score only for logged-in users. It then either
 * uploads the review or, when logged out, saves it as a draft and opens login. Gallery and voice
 * search go through the system permissions requester and navigate only when the permission is
 * granted.
 */
package com.evsavel.app.features.my_pois.detail;

import com.google.gson.Gson;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.error.PoiNullTrack;
import com.evsavel.app.core.tracking.events.experience.MicrophoneButtonClickTrack;
import com.evsavel.app.core.tracking.events.gamification.FeaturedFlagErrorTrack;
import com.evsavel.app.core.tracking.events.my_pois.BackButtonPressedTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.ClickExperienceDialogButtonTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.ClickPictureTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.CoverPictureTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.DeletePictureTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.EmptyExperienceDialogTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.HideKeyboardTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.UploadRatingPoiErrorTrackEvent;
import com.evsavel.app.core.tracking.events.my_pois.UploadRatingPoiTrackEvent;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.CarouselPicture;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.PoiCarouselExperince;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apiresults.GetPoi;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.InteractorCallback;
import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import unnamed.CallbackHelper;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.destination.GetDestinationContentBySection;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.pois_rating.GetPoiCarouselExperience;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.features.drafts.SaveDraft;
import unnamed.Draft;
import unnamed.StringUtils;

public class PoisRatingDetailPresenter extends BasePresenter<PoisRatingDetailView> {

    private GetPoiCarouselExperience getPoiCarouselExperience;
    private SaveDraft saveDraft;
    private Router router;
    private RatingPoi ratingPoi;
    private UserAccountsRepository userAccountsRepository;
    private PublishPoiInteractor publishPoi;
    private GetDestinationContentBySection getDestination;
    /**
     * Tracking events are held as Providers and fetched with get() inside each tracking method, so
     * each send works on an object obtained for that call rather than one kept in a field.
     */
    private Provider<BackButtonPressedTrackEvent> eventProvider;
    private Provider<ClickExperienceDialogButtonTrackEvent> clickExperienceDialogButtonTrackEventProvider;
    private Provider<ClickPictureTrackEvent> clickPictureTrackEventProvider;
    private Provider<CoverPictureTrackEvent> coverPictureTrackEventProvider;
    private Provider<EmptyExperienceDialogTrackEvent> emptyExperienceDialogTrackEventProvider;
    private Provider<HideKeyboardTrackEvent> hideKeyboardTrackEventProvider;
    private Provider<UploadRatingPoiErrorTrackEvent> uploadRatingPoiErrorTrackEventProvider;
    private Provider<UploadRatingPoiTrackEvent> uploadRatingPoiTrackEventProvider;
    private Provider<DeletePictureTrackEvent> deletePictureTrackEventProvider;
    private GetPoiInteractor getPoiInteractor;
    /**
     * Unlike the providers around it, this and microphoneButtonClickTrack are single instances
     * kept for the presenter's lifetime, so each use calls setData on the same object before send.
     */
    private PoiNullTrack poiNullTrack;
    private SystemPermissionsRequester systemPermissionsRequester;
    private SharedPreferenceManager preferenceManager;
    private MicrophoneButtonClickTrack microphoneButtonClickTrack;
    private Provider<FeaturedFlagErrorTrack> featuredFlagErrorTrack;
    private Provider<ScheduleUserHelpNotification> scheduleUserHelpNotification;

    /**
     * Only stores the injected collaborators. The parameter order differs from the field order, so
     * match by name when adding or removing one.
     */
    @Inject
    public PoisRatingDetailPresenter(
            GetPoiCarouselExperience getPoiCarouselExperience,
                    SaveDraft saveDraft,
                    Router router,
                    RatingPoi ratingPoi,
            PoiNullTrack poiNullTrack,
                    UserAccountsRepository userAccountsRepository,
                    PublishPoiInteractor publishPoi,
                    GetDestinationContentBySection getDestination,
            Provider<BackButtonPressedTrackEvent> eventProvider,
            Provider<ClickExperienceDialogButtonTrackEvent> clickExperienceDialogButtonTrackEventProvider,
            Provider<ClickPictureTrackEvent> clickPictureTrackEventProvider,
            GetPoiInteractor getPoiInteractor,
            Provider<CoverPictureTrackEvent> coverPictureTrackEventProvider,
            SystemPermissionsRequester systemPermissionsRequester,
            Provider<EmptyExperienceDialogTrackEvent> emptyExperienceDialogTrackEventProvider,
            Provider<HideKeyboardTrackEvent> hideKeyboardTrackEventProvider,
            Provider<UploadRatingPoiErrorTrackEvent> uploadRatingPoiErrorTrackEventProvider,
            Provider<UploadRatingPoiTrackEvent> uploadRatingPoiTrackEventProvider,
            Provider<DeletePictureTrackEvent> deletePictureTrackEventProvider,
            SharedPreferenceManager preferenceManager, MicrophoneButtonClickTrack microphoneButtonClickTrack,
            Provider<FeaturedFlagErrorTrack> featuredFlagErrorTrack, Provider<ScheduleUserHelpNotification> scheduleUserHelpNotification) {
        this.getPoiCarouselExperience = getPoiCarouselExperience;
        this.saveDraft = saveDraft;
        this.router = router;
        this.ratingPoi = ratingPoi;
        this.userAccountsRepository = userAccountsRepository;
        this.publishPoi = publishPoi;
        this.getDestination = getDestination;
        this.eventProvider = eventProvider;
        this.clickExperienceDialogButtonTrackEventProvider = clickExperienceDialogButtonTrackEventProvider;
        this.clickPictureTrackEventProvider = clickPictureTrackEventProvider;
        this.coverPictureTrackEventProvider = coverPictureTrackEventProvider;
        this.emptyExperienceDialogTrackEventProvider = emptyExperienceDialogTrackEventProvider;
        this.hideKeyboardTrackEventProvider = hideKeyboardTrackEventProvider;
        this.uploadRatingPoiErrorTrackEventProvider = uploadRatingPoiErrorTrackEventProvider;
        this.uploadRatingPoiTrackEventProvider = uploadRatingPoiTrackEventProvider;
        this.deletePictureTrackEventProvider = deletePictureTrackEventProvider;
        this.getPoiInteractor = getPoiInteractor;
        this.poiNullTrack = poiNullTrack;
        this.systemPermissionsRequester = systemPermissionsRequester;
        this.preferenceManager = preferenceManager;
        this.microphoneButtonClickTrack = microphoneButtonClickTrack;
        this.featuredFlagErrorTrack = featuredFlagErrorTrack;
        this.scheduleUserHelpNotification = scheduleUserHelpNotification;
    }

    /**
     * Asks getPoiCarouselExperience for the carousel content of the given poi and passes it to the
     * view. The data is cast to PoiCarouselExperince, so the interactor must deliver that type or
     * the cast throws.
     */
    public void loadPoiExperienceContent(String poi) {
        getPoiCarouselExperience.execute(poi, new SimpleDataListener() {
            @Override
            public void onSuccess(Object data) {
                showExperience((PoiCarouselExperince) data);
            }

            public void showExperience(PoiCarouselExperince data) {
                getView().fillExperienceData(data);
            }

            @Override
            public void onError(int errorCode) {
                // On failure the view still receives an empty PoiCarouselExperince, so
                // fillExperienceData is reached on both the success and the error path.
                getView().fillExperienceData(new PoiCarouselExperince());
            }
            
            @Override
            public void onFinnish() {
                CallbackHelper.finish(this);
            }
        });
    }

    /**
     * Sends the numeric score to the server and tracks the upload, but only under the guard below.
     * It returns nothing, so callers cannot tell whether anything was sent.
     */
    public void rating(String destinationId, float rating, Section fromSection, String tripId, ArrayList<CarouselPicture> pictures,
                       String poiName, String comments, String source, boolean legacyPictures) {
        // All three conditions must hold or nothing is rated or tracked. A score of zero or less
        // is skipped, a logged-out user gets no server rating, and an empty id would not parse as
        // a number.
        if (rating > 0 && userAccountsRepository.isLoggedIn() && StringUtils.isNotEmpty(destinationId)) {
            // The float score is truncated toward zero, so 3.9 becomes 3 here and also 3 in the
            // tracked event. destinationId must be numeric, since Long.valueOf throws
            // NumberFormatException otherwise.
            ratingPoi.rate((long) rating, Long.valueOf(destinationId));
            uploadRatingPoiTrackEventProvider.get().setData(fromSection,
                                                        (int) rating,
                                                        tripId,
                                                        pictures.size(),
                                                        poiName,
                                                        comments,
                                                        destinationId,
                                                        source,
                                                        legacyPictures).send();
        }
    }

    /**
     * Entry point for submitting a review. numberOfPictures and numberUnpublishedPictures are
     * accepted but do not take part in the steps below.
     */
    public void publish(Section fromSection, String poiName, String contentId, String comment, ArrayList<CarouselPicture> pictures,
                        int numberOfPictures, int numberUnpublishedPictures, float rate, String tripId, String tags,
                        String poiId, boolean legacyContent) {
        // rating runs first and does not depend on the branch below, so a logged-in user's score
        // is recorded even if publishPoi's guard later skips the upload. tags fill rating's
        // comments argument and poiId fills its source argument.
        rating(contentId, rate, fromSection, tripId, pictures, poiName, tags, poiId, legacyContent);
        // Both arms of this check lead to the same calls. Only login state decides between
        // uploading now and saving a draft for after login.
        if (StringUtils.isNotEmpty(contentId)) {
            if (userAccountsRepository.isLoggedIn()) {
                publishPoi(fromSection, tripId, pictures, contentId, comment, (int) rate, tags, poiName, poiId);
            } else {
                saveDraftAndOpenLoginActivity((int) rate, fromSection, contentId, comment, tripId, pictures, tags, poiName);
            }
        } else {
            if (userAccountsRepository.isLoggedIn()) {
                publishPoi(fromSection, tripId, pictures, contentId, comment, (int) rate, tags, poiName, poiId);
            } else {
                saveDraftAndOpenLoginActivity((int) rate, fromSection, contentId, comment, tripId, pictures, tags, poiName);
            }
        }
    }

    /**
     * Keeps a logged-out user's review so it is not lost, then sends them to login. Rating arrives
     * already truncated to an int by publish.
     */
    private void saveDraftAndOpenLoginActivity(int rating, Section fromSection, String poi, String comment, String tripId, ArrayList<CarouselPicture> pictures, String tags, String poiName) {
        // The section is stored by its ordinal, so reordering the Section enum would change which
        // section a saved number refers to. The picture list is turned into a JSON string with
        // Gson so it fits in the Draft.
        saveDraft.save(new Draft(rating, fromSection.ordinal(), poi, comment, tripId,
                "", new Gson().toJson(pictures), tags, poiName));
        // Opens login with a title message about the saved review, marking it as started by
        // PUBLISH_POI from the POI_RATING section.
        router.openLoginWithTitle(1029, R.string.draft_review_manual_rating_message, InitBy.PUBLISH_POI, Section.POI_RATING);
    }

    /**
     * Uploads the review through PublishPoiInteractor. poi here is the content id that publish
     * passed in.
     */
    private void publishPoi(Section fromSection, String tripId, ArrayList<CarouselPicture> pictures, String poi, String comment,
                            int rating, String tags, String poiName, String description) {
        // Only publishes when there is a trip or at least one new picture to upload
        if (StringUtils.isNotEmpty(tripId) || checkIfHavePicturesToUpload(pictures)) {
            // When the guard above fails, this call is skipped and the view gets neither an error
            // nor a result.
            publishPoi.publish(fromSection, poi, poiName, "", pictures, comment, rating, tags,
                                poiName, new InteractorCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            handleResponse((GetPoi) data);
                        }

                        @Override
                        public void onError(int errorCode) {
                            getView().showError();
                        }

                        public void handleResponse(GetPoi data) {
                            // A publish counts as successful only when the whole chain
                            // data.response.poi.POI is non-null. Any missing link, including null
                            // data, takes the error path.
                            if (data != null
                                    && data.response != null
                                    && data.response.poi != null
                                    && data.response.poi.POI != null) {
                                // Ends the activity with result 3027 and a null map. The review
                                // screen closes only on this branch.
                                router.finishActivityWithResultMap(3027, (HashMap) null);
                            } else {
                                // An incomplete response is tracked with the content id before the
                                // error is shown, unlike onError, which only shows the error.
                                poiNullTrack.setData(poi).send();
                                getView().showError();
                            }
                        }
                      
                        @Override
                        public void onFinnish() { 
                            CallbackHelper.finish(this); 
                        }
                    });
        }
    }

    /**
     * Returns true as soon as one picture is marked needToUpload. For [false, true] it returns on
     * the second element. An empty list returns false, so with no trip id nothing is published.
     */
    private boolean checkIfHavePicturesToUpload(ArrayList<CarouselPicture> selectedPictures) {
        for(CarouselPicture picture : selectedPictures) {
            if(picture.needToUpload) {
                return true;
            }
        }
        return false;
    }

    /**
     * This and the two tracking methods below send the picture index exactly as the view passes
     * it, with no range check here.
     */
    public void onPictureItemClick(int position) {
        clickPictureTrackEventProvider.get().setData(position).send();
    }

    public void trackDeletePicture(int position) {
        deletePictureTrackEventProvider.get().setData(position).send();
    }

    public void trackCoverImage(int position) {
        coverPictureTrackEventProvider.get().setData(position).send();
    }

    /**
     * Opens the gallery picker only after storage permission is granted. A denial shows a message
     * on the view.
     */
    public void getMorePictures() {
        systemPermissionsRequester.requestStoragePermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Passes no PoiSelectorElement, so the gallery opens without a selected element.
                router.openGalleryBucketsForPictures((PoiSelectorElement) null);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                getView().showStoragePermissionDeniedMessage();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Cancels the request instead of explaining it, so no rationale is shown to the
                // user at this point.
                token.cancelPermissionRequest();
            }
        });
    }

    public void trackShowDialog(){
        emptyExperienceDialogTrackEventProvider.get().send();
    }

    public void trackButtonDialog(String buttonName){
        clickExperienceDialogButtonTrackEventProvider.get().setData(buttonName).send();
    }

    public void trackHideKeyboard() {
        hideKeyboardTrackEventProvider.get().send();
    }

    /**
     * Back presses are always tracked with the CAROUSEL_DETAIL section, whichever screen led here.
     */
    public void trackBackButton(){
        eventProvider.get().setData(Section.CAROUSEL_DETAIL).send();
    }

    /**
     * Fetches a single Poi by id and shows it. The second argument is passed as the literal "1".
     * The result is cast to Poi, so the interactor must return that type.
     */
    public void loadPoiData(String poiId) {
        getPoiInteractor.execute(poiId, "1", new InteractorCallback() {
            @Override
            public void onSuccess(Object data) {
                showPoi((Poi) data);
            }

            public void showPoi(Poi data) {
                getView().showPoiInfo(data);
            }

            @Override
            public void onError(int errorCode) {
                // Errors go only to CallbackHelper.finishWithError. The view receives no call
                // here, unlike the error path of loadPoiExperienceContent, which fills the view
                // with empty data.
                CallbackHelper.finishWithError(this, errorCode);
            }
            
            @Override
            public void onFinnish() {
                CallbackHelper.finish(this);
            }
        });
    }

    /**
     * Builds the deep link by appending the id as text. A null poiId becomes the word null at the
     * end of the link through string concatenation.
     */
    public void openCarousel(String poiId) {
        router.openDeepLink("evsavel://review_poi/" + poiId);
    }

    /**
     * Opens voice input for the comment, gated on microphone permission.
     */
    public void openSpeechRecognition(String search) {
        // Tracked before the permission request, so the click is counted even when the microphone
        // permission is refused.
        microphoneButtonClickTrack.setData(Section.CAROUSEL_DETAIL, search).send();
        systemPermissionsRequester.requestMicrophonePermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Hides the keyboard before opening voice search, so the keyboard does not stay up
                // over the recognizer.
                getView().hideKeyboardFromScreen();
                router.openVoiceSearch();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // As in getMorePictures, the rationale step cancels the request rather than
                // explaining it.
                token.cancelPermissionRequest();
            }
        });
    }
}
