/*
 * Presents the picture grid. It loads pictures for a POI or for a destination and opens the detail
 * screen for a tapped photo. The presenter itself is the callback for POI loads, while destination
 * loads use an anonymous callback. The two paths treat errors differently: a POI-load error only
 * shows the code, but a destination-load error also finishes the activity.
 */
package com.evsavel.app.features.poigallery.grid;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.PicturesList;
import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

import unnamed.CallbackHelper;
import com.evsavel.app.domain.pictures.GetPictures;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;
import unnamed.InteractorCallback;

/**
 * Implementing InteractorCallback lets loadPoiPictures pass this directly, so the three overrides
 * below serve only that path.
 */
public class PoiGalleryGridPresenter extends BasePresenter<PoiGalleryGridView>
        implements InteractorCallback {

    @Inject GetPoiPicturesInteractor getPoiPicturesInteractor;
    @Inject GetPictures getDestinationPicturesInteractor;

    @Inject Router router;

    @Override
    public void onSuccess(Object object) {
        showPictures((PicturesList) object);
    }

    @Override
    public void onError(int errorCode) {
        getView().showError(errorCode);
    }

    @Override
    public void onFinnish() {
        CallbackHelper.finish(this);
    }

    /**
     * The interactor gets userId as its second argument, where the detail presenter passes a
     * picture id to the same call.
     */
    public void loadPoiPictures(String poiId, String userId) {
        getPoiPicturesInteractor.execute(poiId, userId, this);
    }

    /**
     * The arguments go to loadPictures as destination, user, POI, which is not this method's
     * parameter order.
     */
    public void loadDestinationPictures(String destinationId, String poiId, String userId) {
        getDestinationPicturesInteractor.loadPictures(
                destinationId,
                userId,
                poiId, new InteractorCallback() {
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
     * The two title-like arguments are always empty strings here. isFromDestination is unboxed, so
     * it must not be null or a NullPointerException is thrown.
     */
    public void navigateWithPhoto(String pictureId, String poiId, int position, String destinationId, Boolean isFromDestination) {
        router.openPoiGalleryDetail(pictureId, poiId, position, destinationId, "", "", isFromDestination.booleanValue());
    }

    /**
     * Shared by the POI-load onSuccess, while the anonymous destination callback uses its own
     * identical helper.
     */
    public void showPictures(PicturesList picturesList) {
        getView().showPictures(picturesList);
    }
}
