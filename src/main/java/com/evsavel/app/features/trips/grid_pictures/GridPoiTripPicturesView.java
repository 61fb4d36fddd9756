/*
 * Defines what the grid presenter can ask its screen to do: render a trip or a single POI, show
 * the pre-delete trip and pictures, show the deleted state, show errors by string resource, and
 * stop the progress indicator.
 */
package com.evsavel.app.features.trips.grid_pictures;

import android.support.annotation.StringRes;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.ArrayList;

public interface GridPoiTripPicturesView extends BaseView {
    void showTrip(AlbumTripItem map);

    void showTripAndPictures(AlbumTripItem trip, ArrayList<Picture> pictures);

    void showPoi(PoiTrip poi);

    void hideProgress();

    void showError(@StringRes int textResource);

    void showTripDeleted();
}
