/*
 * Presenter for the screen that previews one user trip as a pager of pages and routes the user
 * away from it. checkTripCompleted starts the flow: once the trip profile is saved it loads the
 * preview, whose callbacks append a cover page, a map page and POI block pages and then ask the
 * view to refresh. A trip that is not yet complete shows its partial cover instead. Other actions
 * open images from a POI block, delete the trip through a lazily built interactor, request an
 * upload notice when logged in, or navigate through the Router.
 */
package com.evsavel.app.features.trips.usertrips;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.PreviewPoiImagesCard;
import com.evsavel.app.model.User;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlockItem;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppLog;
import unnamed.CallbackHelper;
import unnamed.DistanceFormatter;
import unnamed.InteractorCallback;
import unnamed.SelectedPoiHolder;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class UserTripPresenter extends BasePresenter<UserTripView> {

    @Inject
    NotifyWhenTripFinish notifyWhenTripFinish;

    @Inject
    CheckIfTripCompleted checkIfTripCompleted;

    @Inject
    GetUserTripInteractor getUserTripInteractor;

    @Inject
    Lazy<DeleteTripInteractor> deleteTripInteractor;

    @Inject
    UserAccountsRepository userAccountsRepository;

    @Inject
    Router router;

    /**
     * loadPreview only runs from onSaved, so nothing is drawn until the profile save succeeds;
     * onFieldsSaved shows the uncompleted cover in its place.
     */
    public void checkTripCompleted(final String tripId, DistanceFormatter<String> distanceFormatter) {
        checkIfTripCompleted.saveProfile(tripId, new CheckIfTripCompleted.ProfileSaveCallback() {
            @Override public void onSaved() {
                loadPreview(tripId, distanceFormatter);
            }

            @Override
            public void onFieldsSaved(String uploadId, String tripId, String title, String cityName, String coverUrl, boolean updated) {
                getView().showUncompletedTripCover(uploadId, title, tripId, cityName, coverUrl, updated);
            }

            @Override public void onError(
                    int code) {
                getView().showMessage(R.string.general_error);
            }
        });
    }

    /**
     * Each page callback adds one page in the order the interactor calls it; the view is refreshed
     * only when onUpdated arrives.
     */
    private void loadPreview(final String tripId, DistanceFormatter<String> distanceFormatter) {
        getUserTripInteractor.updateProfile(tripId, distanceFormatter, new GetUserTripInteractor.UserProfileUpdateCallback() {
            @Override
            public void onUserUpdated(
                    User user, String title, String date, String cityName, String totalTime, int photosCount, String tripUrl) {
                AppLog.logError("PREVIEW DRAWING TRIP COVER");
                getView().addTripCoverPage(user, title, date, cityName, totalTime, photosCount, tripUrl);
            }

            @Override
            public void onMapLoaded(
                    String result, List<String> tripData, Integer categoryAccessId, Collection<PoiMapViewModel> poiMapViewModel) {
                AppLog.logError("PREVIEW DRAWING MAP");
                getView().addCityCoverPage(result, tripData, categoryAccessId, poiMapViewModel);
            }

            @Override
            public void onPreviewLoaded(PreviewPoiBlock poiPreview, PreviewPoiCover poiCover) {
                // poiPreview must be non-null, because its item count is read for the log line
                // before the page is added.
                AppLog.logError("PREVIEW DRAWING BLOCK WITH "+poiPreview.getItemsCount()+ " ITEMS ");
                getView().addPoiBlockPage(poiPreview, poiCover);
            }

            @Override public void onUpdated() {
                AppLog.logError("PREVIEW FINISHING DRAW");
                getView().refreshPreview();
            }

            @Override public void onError(int code) {
                // 18: the user has no permission to see this trip
                if (code == 18) {
                    getView().showNoPermissionsDialog();
                } else {
                    getView().showMessage(R.string.general_error);
                }
            }
        });
    }

    /**
     * Saves the pictures of every card first, so the next screen can read them from
     * SelectedPoiHolder. Index 5 of a block with more than 6 items opens the picture grid: with 8
     * items, tapping index 5 opens the grid for that item's group, while with 6 items index 5
     * opens the gallery detail. position must be a valid index into the block's items.
     */
    public void openPoiBlockItem(PreviewPoiImagesCard poiImagesCard, int position, String tripCoverUrl, String tripId, ArrayList<PreviewPoiImagesCard> poiImagesCardList) {
        savePoiPictures(poiImagesCard, poiImagesCardList, tripId);
        if (position == 5 && poiImagesCard.block.getItems().size() > 6) {
            router.openUserGridPoiTripPictures(poiImagesCard.block.getItems().get(position).getGroupId(), poiImagesCard.getPoiName(), poiImagesCard.getPoiCategory(), "", tripId);
        } else {
            // The last argument parses tripCoverUrl with Integer.valueOf, so it must hold a
            // decimal integer or a NumberFormatException is thrown.
            router.openUserPreviewGalleryDetail(poiImagesCard.getPoiStarredImage(),
                    poiImagesCard.block.getItems().get(position).getGroupId(),
                    poiImagesCard.getPoiId(),
                    joinCategoryAndCity(
                            poiImagesCard.getPoiCategory(), poiImagesCard.getPoiCity()),
                    poiImagesCard.getPoiName(), Integer.valueOf(tripCoverUrl));
        }
    }

    /**
     * Collects pictures from every card in the list, not just the tapped one, while poiTrip.poiId
     * comes from the tapped card. An empty list, or one with no matching items, stores a PoiTrip
     * with an empty picture list.
     */
    private void savePoiPictures(PreviewPoiImagesCard poiImagesCard, ArrayList<PreviewPoiImagesCard> poiImagesCardList, String tripId) {
        PoiTrip poiTrip = new PoiTrip();
        poiTrip.poiId = poiImagesCard.getPoiId();
        List<Picture> pictureList = new ArrayList<Picture>();
        List<PreviewPoiBlockItem> blockItemList;
        for (PreviewPoiImagesCard imagesCard : poiImagesCardList) {
            blockItemList = imagesCard.block.getItems();
            for (PreviewPoiBlockItem blockItem : blockItemList) {
                // only items of content type 103 are turned into pictures
                if (blockItem.getContentType() == 103) {
                    Picture picture = new Picture();
                    picture.id = blockItem.getPictureId();
                    // A picture's poiId is its block item's group id, the same id openPoiBlockItem
                    // passes to the router.
                    picture.poiId = blockItem.getGroupId();
                    picture.tripId = tripId;
                    // Marked as not from this device; the block item's content is stored as the
                    // remote original path.
                    picture.isOriginalDevice = false;
                    picture.setRemoteOriginalPath(blockItem.getContent());
                    pictureList.add(picture);
                }
            }
        }
        poiTrip.pictures = new ArrayList<Picture>(pictureList);
        SelectedPoiHolder.getInstance().setPoiTrip(poiTrip);
    }

    public void openTrip(String tripId) {
        router.openViaIntentUtils(tripId);
    }

    public void deleteTrip(String tripId) {
        // Calling get on the Lazy builds the interactor on first use, so a screen that never
        // deletes never creates one.
        deleteTripInteractor.get().loadTripById(tripId, new InteractorCallback() {

            @Override
            public void onSuccess(Object result) {
                // The result is cast to AlbumTripItem, so the interactor must deliver that type or
                // a ClassCastException is thrown; onDeleted ignores the item and only finishes the
                // view.
                onDeleted(((AlbumTripItem) result));
            }

            public void onDeleted(AlbumTripItem result) {
                getView().finishWithPictureRemoved();
            }

            @Override public void onError(int code) {
                getView().showMessage(R.string.general_error);
            }

            @Override public void onFinnish() {
                CallbackHelper.finish(this);
            }
        });
    }

    /**
     * Null and empty both count as missing, and the separator is added only when both parts exist.
     * For example, (Museum, Rome) gives "Museum - Rome", (Museum, null) gives "Museum", (empty,
     * Rome) gives "Rome", and both missing give an empty string.
     */
    private String joinCategoryAndCity(String poiCategory, String poiCity) {
        boolean categoryIsAvailable = poiCategory != null && !poiCategory.isEmpty();
        boolean cityIsAvailable = poiCity != null && !poiCity.isEmpty();
        StringBuilder cityCategoryText = new StringBuilder();

        if (categoryIsAvailable) {
            cityCategoryText.append(poiCategory);
        }

        if (categoryIsAvailable && cityIsAvailable) {
            cityCategoryText.append(" - ");
        }

        if (cityIsAvailable) {
            cityCategoryText.append(poiCity);
        }

        return cityCategoryText.toString();
    }

    public void notifyWhenTripFinished(
            String tripId) {

        // Logged-in users get the notice tracked, see a publish hint, and are sent to the main
        // screen after this activity finishes; anyone else is sent to a login screen titled for
        // this case, and nothing is tracked.
        if (userAccountsRepository.isLoggedIn()) {
            notifyWhenTripFinish.track(tripId);
            getView().showPublishAdviceMessage();
            router.finishActivity();
            router.openMainActivity(true);
        } else {
            // 1005 is the login request code
            router.openLoginWithTitle(
                    1005, R.string.login_title_notify_trip_uploaded,
                    InitBy.NOTIFY_WHEN_TRIP_UPLOADED,
                    Section.USERTRIPCOVER);
        }
    }

    /**
     * Delegates unchanged to notifyWhenTripFinished.
     */
    public void requestNotification(String tripId) {
        notifyWhenTripFinished(tripId);
    }

    /**
     * goBack and dismiss both open the main screen without finishing this activity;
     * finishAndGoBack finishes it first.
     */
    public void goBack() {
        router.openMainActivity(true);
    }

    public void dismiss() {
        router.openMainActivity(true);
    }

    public void finishAndGoBack() {
        router.finishActivity();
        router.openMainActivity(true);
    }

    public void openMap(Collection<PoiMapViewModel> pois, String cityName) {
        // Copies pois into a new ArrayList for the router; a null collection throws
        // NullPointerException here.
        router.openDestinationMap(new ArrayList<PoiMapViewModel>(pois), cityName, true);
    }

    public void openTripDetail(String tripId) {
        router.openEditTrip(tripId, true);
    }
}
