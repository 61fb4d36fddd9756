/*
 * Sits between the place detail view and the interactors and Router. Each public method either
 * starts an interactor call whose callback pushes the outcome to getView(), or builds a HashMap of
 * extras and asks the Router to open a screen. A successful loadPoi keeps the place in poi:
 * savePoi and openWriteExperience read it, and openExperience takes its world location from it, so
 * they depend on loadPoi having succeeded first. Liking and saving check for a logged user first
 * and open the login otherwise. A successful save keeps its list for onPoiSavedClick.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.core.tracking.events.poi.LikeTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.ReportPoi;
import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.PoiItemContent;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.RelatedTrip;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.listener.Listener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.InteractorCallback;

/**
 * Drives a place's detail (PoiView): loads the place and more pages of its experiences, sends
 * likes, reports and saves, and opens what the screen links to (experience, gallery, map, rating
 * form, related lists and places, profiles, phone and web).
 */
public class PoiPresenter extends BasePresenter<PoiView> {

    /** ExperienceActivity's request code; the fragment reads its result (like changes). */
    static final int EXPERIENCE_REQUEST = 12396;
    /** PoisRatingDetailActivity's request code. */
    static final int RATING_REQUEST = 1049;

    private final Router router;
    private final GetPoiInteractor getPoiInteractor;
    private final GetPoiCommentsInteractor getPoiCommentsInteractor;
    private final LikeExperienceInteractor likeExperienceInteractor;
    private final ReportPoi reportPoi;
    private final SavePoiInteractor savePoiInteractor;
    private final UserAccountsRepository userAccountsRepository;
    /**
     * A Provider, so each like asks for its own LikeTrack event to fill and send.
     */
    private final Provider<LikeTrack> likeTrack;

    /**
     * The place from the last successful loadPoi. It stays null until then, which makes
     * openWriteExperience do nothing and savePoi send an empty name.
     */
    private Poi poi;
    /**
     * The list from the last successful save. It stays null until a save succeeds, so
     * onPoiSavedClick does nothing before that.
     */
    private ListTripItem savedInto;

    @Inject
    public PoiPresenter(Router router, GetPoiInteractor getPoiInteractor,
                        GetPoiCommentsInteractor getPoiCommentsInteractor,
                        LikeExperienceInteractor likeExperienceInteractor, ReportPoi reportPoi,
                        SavePoiInteractor savePoiInteractor,
                        UserAccountsRepository userAccountsRepository, Provider<LikeTrack> likeTrack) {
        this.router = router;
        this.getPoiInteractor = getPoiInteractor;
        this.getPoiCommentsInteractor = getPoiCommentsInteractor;
        this.likeExperienceInteractor = likeExperienceInteractor;
        this.reportPoi = reportPoi;
        this.savePoiInteractor = savePoiInteractor;
        this.userAccountsRepository = userAccountsRepository;
        this.likeTrack = likeTrack;
    }

    /** The place (version "1", as the other readers of a place ask), with the logged user's likes. */
    public void loadPoi(String poiId) {
        getPoiInteractor.execute(poiId, "1", new InteractorCallback<Poi>() {
            @Override
            public void onSuccess(Poi result) {
                poi = result;
                getView().showPoi(result);
                getView().enableOptionsMenu();
                // The save button is hidden when the place is already saved (isSaved true) and
                // shown otherwise.
                getView().hideSaveButton(result.isSaved);
            }

            @Override
            public void onError(int error) {
                // On failure the loader stops with the connection message and the error state
                // shows. poi keeps whatever value it had before.
                getView().hideLoader(R.string.error_connection_desc);
                getView().showError();
            }
        });
    }

    /** Page page of the experiences; error 2 is "no more": the more button goes, with no message. */
    public void loadNextPage(String poiId, int page) {
        getPoiCommentsInteractor.execute(poiId, page, new CollectionDataListener<ExperienceItemContent>() {
            @Override
            public void onSuccess(Collection<ExperienceItemContent> data) {
                // The collection is copied into an ArrayList because PoiView takes that type. An
                // empty page still reaches showMoreComments.
                getView().showMoreComments(new ArrayList<>(data));
            }

            @Override
            public void onError(int errorCode) {
                getView().hideLoader(R.string.error_connection_desc);
                // Every error stops the loader, but only codes other than 2 also show the error
                // state. For example, code 2 ends quietly and code 1 shows the error.
                if (errorCode != 2) {
                    getView().showError();
                }
            }
        });
    }

    /**
     * like is 1 to like, 0 to unlike the experience that experienceOwnerId wrote on the place (the
     * row already shows the change). Without a logged user nothing is sent: the login opens.
     */
    public void likeExperience(Poi poi, String experienceOwnerId, int like) {
        // The check runs before anything is sent, so a tap without a logged user only opens the
        // login with the like title. Any change the caller already made to the row is not undone
        // here.
        if (!userAccountsRepository.isLoggedUser()) {
            router.openLogin(R.string.login_like_title, InitBy.LIKE_EXPERIENCE, Section.POI);
            return;
        }
        // The interactor takes no callback, so nothing reports a failed like back to the view. The
        // tracking event below is sent right after, without waiting.
        likeExperienceInteractor.execute(poi.id, like, experienceOwnerId,
                userAccountsRepository.getCurrentUserId());
        // The event carries the POI section, the place id, its world location and the like value
        // (1 or 0).
        likeTrack.get().setData(Section.POI, poi.id, poi.worldLocation, like).send();
    }

    public void openExperience(String poiName, String poiId, ExperienceItemContent experience) {
        // Packs the experience into extras for the experience screen. Gson turns likers into a
        // JSON string, and experience_type goes as the enum's ordinal, so the reader must map the
        // number back with the same constant order.
        HashMap<String, Object> data = new HashMap<>();
        data.put("poi_id", poiId);
        data.put("poi_name", poiName);
        data.put("likers", new Gson().toJson(experience.usersLikes));
        data.put("title", experience.experienceTitle);
        data.put("content", experience.experienceText);
        data.put("is_liked_by_me", experience.isLiked);
        data.put("owner_avatar", experience.experienceOwnerAvatar);
        data.put("owner_name", experience.experienceOwnerName);
        data.put("owner_id", experience.experienceOwnerId);
        data.put("experience_type", experience.experienceType.ordinal());
        data.put("pictures", experience.pictures);
        data.put("pictures_ids", experience.picturesIds);
        // world_location is added only when a place has been loaded; otherwise the experience
        // screen gets no location.
        if (poi != null) {
            data.put("world_location", WorldLocation.serializeWorldLocation(poi.worldLocation));
        }
        router.openExperienceForResult(EXPERIENCE_REQUEST, data);
    }

    /**
     * The rating form for the place, with rating stars given (from tells which control opened it:
     * the rating card, the rate button or the rating row; the form reads none of it).
     */
    public void rate(PoiSelectorElement poi, String from, String cityName, int rating) {
        // The place data comes from the PoiSelectorElement argument, not from the loaded poi
        // field, so rate works before loadPoi finishes. rating is the number of stars already
        // chosen.
        HashMap<String, Object> data = new HashMap<>();
        data.put("section", Section.POI);
        data.put("poi_id", poi.poiId);
        data.put("title", poi.poiName);
        data.put("city_name", cityName);
        data.put("city_id", poi.cityId);
        data.put("rating", rating);
        router.openPoisRatingDetailForResult(RATING_REQUEST, data);
    }

    /** reason is one of the report dialog's reasons; mode what is reported ("poi"). */
    public void reportPoi(String poiId, String cityId, String zoneId, String countryId,
                          String experienceId, String reason, String mode) {
        // A success shows the "sent" message; a failure shows only the generic error.
        reportPoi.execute(poiId, experienceId, reason, mode, new Listener() {
            @Override
            public void onSuccess() {
                getView().showMessage(R.string.poi_report_sent);
            }

            @Override
            public void onError(int error) {
                getView().showError();
            }
        });
    }

    /** Saves the place into the user's lists; without a logged user the login opens. */
    public void savePoi(String poiId, WorldLocation worldLocation) {
        if (!userAccountsRepository.isLoggedUser()) {
            router.openLogin(1030, R.string.login_save_title, InitBy.SAVE_POI, Section.POI);
            return;
        }
        // The name goes with the save only when the loaded place is the one being saved. For
        // example, with poi.id "a", a poiId of "a" sends poi.name, while a poiId of "b", or no
        // loaded place, sends an empty name.
        String name = poi != null && poiId.equals(poi.id) ? poi.name : "";
        savePoiInteractor.execute(new ListGenericItem("", name, poiId), new SavePoiInteractor.Callback() {
            @Override
            public void onSuccess(ListTripItem listTripItem) {
                // The list is kept so that a later onPoiSavedClick can open it, and the view gets
                // the list's title for its message.
                savedInto = listTripItem;
                getView().onPoiSaved(listTripItem.title);
            }

            @Override
            public void onError(int error) {
                getView().showError();
            }
        });
    }

    /** The list the place was last saved into. */
    public void onPoiSavedClick() {
        if (savedInto != null) {
            // true is passed here and false from openRelatedTrip; that flag is the only difference
            // between opening the saved-into list and opening a related list.
            router.openList(savedInto.id, savedInto.title, savedInto.pictureHashcode, true);
        }
    }

    /** A place's own experience is written in its rating form (WriteExperienceActivity is a trip place's). */
    public void openWriteExperience() {
        // Does nothing until loadPoi has stored a place. It opens the same rating screen with the
        // same request code as rate, but without city or rating extras.
        if (poi != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("section", Section.POI);
            data.put("poi_id", poi.id);
            data.put("title", poi.name);
            router.openPoisRatingDetailForResult(RATING_REQUEST, data);
        }
    }

    public void openMap(String name, String address, double latitude, double longitude) {
        // String.valueOf turns each coordinate into text, for example 40.5 into "40.5", so both
        // overloads reach the Router in the same form.
        router.openMap(name, address, String.valueOf(latitude), String.valueOf(longitude));
    }

    public void openMap(String name, String address, String latitude, String longitude) {
        router.openMap(name, address, latitude, longitude);
    }

    public void sharePoi(String name, String url) {
        router.shareText(name, url);
    }

    public void openGallery(String poiId, String poiName) {
        // Only the place id and name are real values; the Router's other parameters get empty
        // strings and false.
        router.openPoiGalleryGrid(poiId, poiName, "", false, "", "");
    }

    public void openGalleryAt(String poiId, String poiName, int position) {
        // Besides the place id, its name and position, the parameters get empty strings and false.
        router.openPoiGalleryDetail("", poiId, position, "", poiName, "", false);
    }

    public void openRelatedTrip(RelatedTrip trip) {
        router.openList(trip.id, trip.name, trip.imageUrl, false);
    }

    public void openRelatedPoi(PoiItemContent relatedPoi) {
        // Opens another place's detail by that place's id, image hashcode and name.
        router.openPoi(relatedPoi.id, relatedPoi.imageHashcode, relatedPoi.name);
    }

    public void openProfile(String userId) {
        router.openProfile(userId);
    }

    public void call(String phone) {
        // The number goes after "tel:" unchanged, with no formatting or check; for example "555
        // 0100" becomes "tel:555 0100".
        router.openUri("tel:" + phone);
    }

    public void openWeb(String url) {
        router.openUrl(url);
    }
}
