/*
 * Callbacks a presenter uses to drive the trip-editing screen: showing a trip's pictures, POIs and
 * state, loading and saving indicators, messages and titles by resource id, and end states such as
 * deletion, empty content and retry.
 */
package com.evsavel.app.features.trips.edit;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.ArrayList;

public interface EditTripView extends BaseView {
    public void showTripPictures(AlbumTripItem tripItem, ArrayList<Picture> pictures);

    public void showPoi(PoiTrip poi);

    void showTripState(AlbumTripItem trip, boolean isNewTrip);

    void showTitleResource(int resId);

    void setLoading(boolean loading);

    void showMessageResource(int resId);

    void hideKeyboard();

    void showResult(Boolean result);

    void setSaving(boolean saving);

    void finishEditing();

    void showTripDeleted();

    void showEmptyState();

    void showPoiPosition(PoiTrip tripPoi, int positionInList);

    void showRetry();
}
