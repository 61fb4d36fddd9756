/*
 * Drives a camera permission screen. It reads and stores the camera choice through
 * PermissionDatasource, sends tracking events and reports outcomes to the view it gets from
 * BasePresenter. Turning the camera on asks the system for the permission and opens trip upload
 * once the permission is granted. Turning it off deletes trip data and asks the server to remove
 * camera data; the view finishes or shows an error depending on the server's answer.
 */
package com.evsavel.app.ui.permissions.profile;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

import com.evsavel.app.tracking.permissions.profile.CameraPermissionUpdated;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.domain.trips.DeleteTripsData;
import com.evsavel.app.tracking.permissions.MoreInfoClick;
import com.evsavel.app.tracking.permissions.profile.NotLoggedPermissionsPageView;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;

public final class NotLoggedPermissionsPresenter extends BasePresenter<NotLoggedPermissionView> {
    private final Router router;
    private final CameraPermissionUpdated cameraPermissionUpdated;
    private final NotLoggedPermissionsPageView notLoggedPermissionsPageView;
    private final MoreInfoClick moreInfoClick;
    private final DeleteTripsData deleteTripsData;
    private final RemoveCameraData removeCameraData;
    private final PermissionDatasource permissionDatasource;
    private final SystemPermissionsRequester permissionRequester;

    @Inject
    public NotLoggedPermissionsPresenter(
            Router router,
            CameraPermissionUpdated cameraPermissionUpdated,
            NotLoggedPermissionsPageView notLoggedPermissionsPageView,
            MoreInfoClick moreInfoClick,
            DeleteTripsData deleteTripsData,
            RemoveCameraData removeCameraData,
            PermissionDatasource permissionDatasource,
            SystemPermissionsRequester permissionRequester) {
        this.router = router;
        this.cameraPermissionUpdated = cameraPermissionUpdated;
        this.notLoggedPermissionsPageView = notLoggedPermissionsPageView;
        this.moreInfoClick = moreInfoClick;
        this.deleteTripsData = deleteTripsData;
        this.removeCameraData = removeCameraData;
        this.permissionDatasource = permissionDatasource;
        this.permissionRequester = permissionRequester;
    }

    public final boolean isCameraPermissionEnabled() {
        return permissionDatasource.isCameraEnabled();
    }

    public final void trackPageView() {
        notLoggedPermissionsPageView.send();
    }

    public final void setCameraPermission(boolean allowed) {
        // Tracking and storing happen before either branch. So the stored flag already holds the
        // new value while the system prompt or the server call is pending, and nothing here
        // reverts it if they fail.
        cameraPermissionUpdated.track(allowed).send();

        permissionDatasource.setCameraPermission(allowed);

        if (!allowed) {
            removeCameraData();
        } else {
            // Only a grant moves on: trip upload opens first and the view then finishes; a denial
            // leaves the view open and shows an error.
            permissionRequester.requestPermission(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    router.openUploadTrips();
                    getView().onFinish();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // When a rationale would be due, the request is cancelled instead of
                    // continued, so this screen never shows a rationale itself.
                    token.cancelPermissionRequest();
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    getView().showError();
                }
            });
        }
    }

    /**
     * Local trip data is deleted without waiting for a result, and then the server removal runs.
     * The view finishes on any server success, whether the Boolean is true or false, and shows an
     * error only when the call fails.
     */
    private final void removeCameraData() {
        // The listener is left out (null), as the Kotlin default argument did
        deleteTripsData.deleteData(null);

        removeCameraData.execute(new DataListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                getView().onFinish();
            }

            @Override
            public void onError() {
                // The interface's default error handling runs before the view shows the error.
                DataListener.DefaultImpls.onError(this);
                getView().showError();
            }
        });
    }

    public final void openWebView(String url) {
        // The section is set before send, so the click event carries PERMISSION_EDIT; the URL
        // opens only after tracking.
        moreInfoClick.track(Section.PERMISSION_EDIT);
        moreInfoClick.send();
        router.openUrl(url);
    }
}
