/*
 * Callbacks through which the map presenter reports location permission outcomes.
 */
package com.evsavel.app.features.map;

import com.evsavel.app.base.BaseView;

public interface MapView extends BaseView {
    void showLocationPermissionNeededMessage();
    void onLocationGranted();
}
