/*
 * Coordinates the trip upload screen: it starts, retries or abandons the upload through
 * ServiceControl, feeds messages, pictures and progress to UploadTripView, and routes the user to
 * albums, login or hometown selection. The navigated flag makes the exits to albums one-shot.
 * finishUpload, cancelUpload, dismissUpload and the refused branch of startUploadIfAllowed
 * navigate only if none of them has done so yet, then set the flag. rootView, set through
 * setRootView, is what a successful finishUpload hands to the albums transition.
 */
package com.evsavel.app.features.sharing_app;

import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import unnamed.CollectionUtils;
import unnamed.Converter;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.PositionHolder;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class UploadTripPresenter extends BasePresenter<UploadTripView> {

    @Inject
    Router router;

    @Inject
    UserAccountsRepository userAccountsRepository;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    PermissionDatasource permissionRepository;

    @Inject
    ServiceControl serviceControl;

    /**
     * Once true, later exit calls skip navigation; nothing in this class sets it back to false.
     */
    private boolean navigated = false;

    private View rootView;

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void resetLoginAndExit() {
        sharedPreferenceManager.saveBoolean("reset_login_for_reset_process", true);
        router.openMainActivity(false);
        router.finishActivity();
    }

    public void navigateTo(String type) {
        router.openHometownSelection(type);
    }

    public void reloadData() {
        serviceControl.retryUpload();
    }

    public void showInfoMessage(Message.InfoMessage msg) {
        getView().addMessage(msg.content);
    }

    public void showPictures(Collection<Picture> collection) {
        // Maps each picture to its available path and copies the result into an ArrayList, the
        // type showCarrouselImages takes.
        getView().showCarrouselImages(new ArrayList<>(CollectionUtils.map(collection,
                new Converter<Picture, String>() {
            @Override
            public String convert(Picture value) {
                return value.getAvailablePath();
            }
        })));
    }

    public void promptRegistration() {
        // Logged-in users get nothing; others are sent to login with request code 1022 and the
        // register title.
        if(!userAccountsRepository.isUserLogged()) {
            router.openLoginWithTitle(1022, R.string.lb_register_login, InitBy.ALREADY_REGISTERED_PICTURES, Section.CALIFORNIA);
        }
    }

    public void finishUpload(boolean success) {
        // The carousel stops whether or not navigation happens.
        getView().stopMessagesCarrousel();
        if(!navigated) {
            if (!success) {
                router.openAlbums();
                router.finishActivity();
            } else {
                // On success the transition uses rootView, and the view is asked to finish after
                // it instead of finishing at once.
                router.openAlbumsWithTransition(rootView);
                getView().setfinishAfterTransition();
            }
        }
        // Set even when navigation was skipped, so repeated calls stay no-ops.
        navigated = true;
    }

    public void cancelUpload() {
        if(!navigated) {
            router.openAlbumsWithError();
            router.finishActivity();
        }
        navigated = true;
    }

    public void startUploadIfAllowed(boolean isLogged) {
        // The upload starts only if the user is logged in and has the required permissions;
        // otherwise the screen exits to albums like a failed upload.
        if(isLogged && permissionRepository.hasRequiredPermissions()) {
            serviceControl.startUpload();
        } else {
            if(!navigated) {
                router.openAlbums();
                router.finishActivity();
            }
            navigated = true;
        }
    }

    public void showProgressAnimation() {
        // By the view's parameter names: start 80, target 100, duration 1200, delay 500.
        getView().setProgressWithAnimation(80, 100, 1200, 500);
    }

    public void handleUploadError(PositionHolder aux) {
        // Example: value 13 shows the retry dialog with 13, value 15 shows the connection dialog,
        // and any value outside 12 to 15 does nothing.
        switch (aux.getValue()) {
            case 12:
                getView().showRetryDialog(aux.getValue());
                break;
            case 13:
                getView().showRetryDialog(aux.getValue());
                break;
            case 14:
                getView().showRetryDialog(aux.getValue());
                break;
            case 15:
                getView().showConnectionProblemDialog();
                break;
        }
    }

    public void retryAfterFailure() {
        serviceControl.retryUpload();
    }

    public void dismissUpload() {
        if(!navigated) {
            router.openAlbums();
            router.finishActivity();
        }
        navigated = true;
    }
}
