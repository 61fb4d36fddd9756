/*
 * Drives the picture-detail screen. It loads either a POI's pictures or a destination's pictures,
 * loads and posts picture comments, and routes the user to a profile, the share action, the grid
 * or the login screen. Its interactors report back through anonymous InteractorCallback objects,
 * and each callback's onSuccess casts the untyped result to the expected type before passing it to
 * the attached view. Fatal picture-load errors close the screen through the router. Comment errors
 * are handled more gently.
 */
package com.evsavel.app.features.poigallery.detail;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.PictureComment;
import com.evsavel.app.model.PicturesList;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.GetUserUser;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.CallbackHelper;
import com.evsavel.app.features.accounts.GetCurrentUserInteractor;
import com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor;
import com.evsavel.app.domain.pictures.GetPictures;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;
import unnamed.InteractorCallback;
import com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor;

/**
 * The dependencies arrive through field injection by the generated adapter after construction, not
 * through the constructor.
 */
public class PoiGalleryDetailPresenter extends BasePresenter<PoiGalleryDetailView> {

    /**
     * The fields are package-private so that the adapter in the same package can assign them
     * directly.
     */
    @Inject Router router;

    @Inject GetPoiPicturesInteractor getPoiPicturesInteractor;
    @Inject GetPictures getDestinationPicturesInteractor;
    @Inject PostPictureCommentInteractor postPictureCommentInteractor;
    @Inject GetPictureCommentsInteractor getPictureCommentsInteractor;
    @Inject GetCurrentUserInteractor getCurrentUserInteractor;

    @Inject
    public PoiGalleryDetailPresenter() {}

    /**
     * On success the result must be a PicturesList or the cast throws ClassCastException. On error
     * the view shows the code and the router then finishes the activity, so the screen never stays
     * open without pictures.
     */
    public void loadPoiPictures(String poiId, String pictureId) {
        getPoiPicturesInteractor.execute(poiId, pictureId, new InteractorCallback() {
            @Override
            public void onSuccess(Object object) {
                showPictures((PicturesList) object);
            }

            @Override
            public void onError(int errorCode) {
                getView().showError(errorCode);
                router.finishActivity();
            }

            @Override
            public void onFinnish() {
                // Each callback hands itself to CallbackHelper.finish when the interactor signals
                // completion.
                CallbackHelper.finish(this);
            }

            public void showPictures(PicturesList picturesList) {
                getView().showPictures(picturesList);
            }
        });
    }

    /**
     * The arguments go to loadPictures as destination, user, picture, which is not this method's
     * parameter order.
     */
    public void loadDestinationPictures(String destinationId, String pictureId, String userId) {
        getDestinationPicturesInteractor.loadPictures(
                destinationId,
                userId,
                pictureId, new InteractorCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        showPictures((PicturesList) object);
                    }

                    @Override
                    public void onError(int errorCode) {
                        getView().showError(errorCode);
                        router.finishActivity();
                    }

                    @Override
                    public void onFinnish() {
                        CallbackHelper.finish(this);
                    }

                    public void showPictures(PicturesList picturesList) {
                        getView().showPictures(picturesList);
                    }
                });
    }

    /**
     * The result is expected to be a List<PictureComment>. It is copied into a new ArrayList, so
     * the view never holds the interactor's own list.
     */
    public void loadPictureComments(String pictureId) {
        getPictureCommentsInteractor.execute(pictureId, new InteractorCallback() {
            @Override
            public void onSuccess(Object object) {
                showComments((List<PictureComment>) object);
            }

            // A failure to load comments is ignored: no error is shown and the screen stays open.
            @Override
            public void onError(int errorCode) {

            }

            @Override
            public void onFinnish() {
                CallbackHelper.finish(this);
            }

            public void showComments(List<PictureComment> pictureComments) {
                getView().showComments(new ArrayList<>(pictureComments));
            }
        });
    }

    /**
     * On success the interactor's result is treated as the full comment list and replaces what the
     * view shows. On error only the code is shown and the activity is not finished.
     */
    public void postComment(String userId, String pictureId, String poiId, String commentText) {
        // The interactor takes poi, user, picture, text, which differs from this method's
        // parameter order.
        postPictureCommentInteractor.execute(poiId, userId, pictureId, commentText, new InteractorCallback() {
            @Override
            public void onSuccess(Object object) {
                showComments((List<PictureComment>) object);
            }

            @Override
            public void onError(int errorCode) {
                getView().showError(errorCode);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.finish(this);
            }

            public void showComments(List<PictureComment> pictureComments) {
                getView().showComments(new ArrayList<>(pictureComments));
            }
        });
    }

    public void navigateTo(String userId) {
        router.openProfile(userId);
    }

    /**
     * The URL and title are passed unchanged to the router's share action.
     */
    public void navigateWith(String url, String title) {
        router.shareText(url, title);
    }

    /**
     * All six values go to the grid screen in the same order they arrive.
     */
    public void navigateWithParams(String poiId, String userId, String pictureId, boolean isFromDestination, String destinationId, String destinationName) {
        router.openPoiGalleryGrid(poiId, userId, pictureId, isFromDestination, destinationId, destinationName);
    }

    /**
     * This only registers a listener with the interactor, and the result comes back later through
     * the caller's callback with just the user part of GetUserData.
     */
    public void loadCurrentUser(final InteractorCallback<GetUserUser> userInteractorCallback) {
        getCurrentUserInteractor.setUserDataListener(new GetCurrentUserInteractor.UserDataListener() {
            @Override
            public void onSuccess(GetUserData userData) {
                userInteractorCallback.onSuccess(userData.user);
            }

            @Override
            public void onFailure() {
                // When the user data cannot be obtained, the login screen opens with fixed
                // request, title and tracking arguments.
                router.openLoginWithTitle(
                        1005,
                        R.string.login_what_to_do_title_3,
                        InitBy.COMMENT_EXPERIENCE,
                        Section.POI_GALLERY
                );
                // The caller is told about the failure with code 1 only after the login screen has
                // been requested.
                userInteractorCallback.onError(1);
            }
        });
    }
}
