/*
 * Drives the POI image preview screen. It loads the picture list either from the selected POI
 * already held in memory or through the group-trip pictures interactor, loads POI details, and
 * sends map and picture-editor navigation to the router. Results reach the view through getView(),
 * and the presenter itself serves as the items callback for picture loading.
 */
package com.evsavel.app.features.trips.preview.picture_detail;

import android.view.View;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.CallbackHelper;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import unnamed.ItemsCallback;
import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor;
import unnamed.ResultCallback;
import unnamed.SelectedPoiHolder;

public class PreviewPoiImagesPresenter extends BasePresenter<PreviewPoiImagesView>
        implements ItemsCallback<Picture> {

    @Inject
    GetGroupTripPicturesInteractor getGroupTripPicturesInteractor;

    @Inject
    GetPoiInteractor poiInteractor;

    @Inject
    Router router;

    public void loadPictures(String editionId, boolean poiIsPublished) {
        // A published POI uses the pictures already on the trip held by SelectedPoiHolder, with no
        // interactor call; otherwise the results come back later through onItemsLoaded.
        if (poiIsPublished) {
            getView().showPoiPictures(SelectedPoiHolder.getInstance().getPoiTrip().pictures);
        } else {
            getGroupTripPicturesInteractor.loadPictures(editionId, this);
        }
    }

    public void loadPoiInfo(String poiId) {
        // On success the loaded Poi goes to the view; on failure the error code goes to showError.
        poiInteractor.execute(poiId, "1", new ResultCallback<Poi>() {
            @Override
            public void onSuccess(Poi poi) {
                show(poi);
            }

            public void show(Poi poi) {
                getView().updatePoiInfo(poi);
            }

            @Override
            public void onError(int error) {
                getView().showError(error);
            }

            @Override
            public void onFinnish() {
                // Hands the anonymous callback to CallbackHelper once the request ends.
                CallbackHelper.finish(this);
            }
        });
    }

    public void openPoiMap(Poi poi) {
        // A null poi is ignored, so no map opens.
        if (poi != null) {
            router.openMap(poi.name,
                    poi.getPoiInfo().getAddress(),
                    poi.location.latitude,
                    poi.location.longitude);
        }
    }

    public void openPicture(
            View view, List<Picture> pictures,
            Picture selectedPicture, String poiId,
            String tripId, int position) {

        // selectedPicture must not be null because its poiId is read; tripId fills two argument
        // slots.
        router.openPoiPictureEditor(
                view, pictures, selectedPicture,
                tripId, selectedPicture.poiId, tripId,
                position, poiId);
    }

    public void updateEditBarVisibility(boolean enabled) {
        // The flag is inverted before it reaches the view: true sends false, and false sends true.
        getView().setEditBarVisibility(!enabled);
    }

    @Override
    public void onItemsLoaded(Collection<Picture> pictures) {
        // The callback delivers a Collection, which is copied into a new ArrayList because the
        // view takes a List.
        getView().showPoiPictures(new ArrayList<>(pictures));
    }

    @Override
    public void onError(int error) {

    }
}
