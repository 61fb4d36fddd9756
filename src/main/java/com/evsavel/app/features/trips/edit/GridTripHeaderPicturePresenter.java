/*
 * Loads one trip's albums through the injected GetSingleTripInteractor and passes the trip's pois
 * list to the attached GridTripHeaderPictureView. The presenter is its own callback, so results
 * come back through onSuccess and completion through onFinnish.
 */
package com.evsavel.app.features.trips.edit;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.Collection;

import javax.inject.Inject;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import unnamed.CallbackHelper;
import unnamed.InteractorCallback;

public class GridTripHeaderPicturePresenter extends BasePresenter<GridTripHeaderPictureView> implements InteractorCallback {

    /**
     * Set by field injection after construction, so loadTrip cannot be called before injection.
     */
    @Inject GetSingleTripInteractor getSingleTripInteractor;

    public void loadTrip(String tripId) {
        // Passes this presenter as the callback, so the outcome arrives in onSuccess, onError or
        // onFinnish.
        getSingleTripInteractor.loadAlbums(tripId, this);
    }

    @Override public void onSuccess(Object result) {
        // Casts without a check; a result of any other type than AlbumTripItem throws
        // ClassCastException.
        showPois((AlbumTripItem) result);
    }

    public void showPictures(Collection<Picture> pictures) {
        getView().showPictures(pictures);
    }

    public void showPois(AlbumTripItem tripItem) {
        // Only the trip's pois list reaches the view; the rest of the AlbumTripItem is not used.
        getView().showPois(tripItem.pois);
    }

    @Override public void onError(int error) {

    }

    @Override public void onFinnish() {
        // Hands this presenter to CallbackHelper when the interactor reports that it has finished.
        CallbackHelper.finish(this);
    }
}
