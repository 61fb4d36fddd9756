/*
 * Presenter for the map screen. It forwards navigation to Router, checks location permission
 * through PermissionDatasource and requests it through SystemPermissionsRequester, reporting the
 * outcome to MapView. Its three collaborators arrive by field injection after construction, so
 * every method needs that injection to have run first.
 */
package com.evsavel.app.features.map;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;

public class MapPresenter extends BasePresenter<MapView> {

    /**
     * Set by MapPresenter$$InjectAdapter.injectMembers, not by the constructor, and null until
     * then.
     */
    @Inject PermissionDatasource permissionRepository;
    @Inject Router router;
    @Inject SystemPermissionsRequester systemPermissionsRequester;

    @Inject
    public MapPresenter() {
    }

    public void navigateBack() {
        router.openLocationSettings();
    }

    /**
     * Both strings go unchanged to the router's directions call.
     */
    public void navigateTo(String tripName, String accommodation) {
        router.openMapsDirections(tripName, accommodation);
    }

    public boolean hasLocationPermission() {
        return permissionRepository.hasLocationPermission();
    }

    /**
     * Results arrive asynchronously, so getView() may be called after the view changed; the
     * rationale case continues the token without showing a rationale.
     */
    public void requestLocationPermission() {
        // Each call registers a new anonymous listener; a grant calls onLocationGranted and a
        // denial calls showLocationPermissionNeededMessage.
        systemPermissionsRequester.requestLocationPermission(new PermissionListener() {
            @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                getView().onLocationGranted();
            }

            @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                getView().showLocationPermissionNeededMessage();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        });
    }
}
