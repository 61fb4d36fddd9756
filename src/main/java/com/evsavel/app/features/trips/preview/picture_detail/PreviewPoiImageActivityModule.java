/*
 * Declares the Dagger 1 module for the POI image preview screen, binding four interactor
 * interfaces to their concrete implementations by returning the injected Impl unchanged. It
 * injects the gallery detail activity and the preview presenter, and it is incomplete, so some
 * dependencies can come from other modules.
 */
package com.evsavel.app.features.trips.preview.picture_detail;

import android.content.Context;

import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl;
import com.evsavel.app.features.trips.sharing.interactors.GetStarredPoiPictureInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl;
import com.evsavel.app.ui.activities.PreviewGalleryDetailActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor;
import unnamed.PoiTripMarker;

@Module (
        injects = {
                PreviewGalleryDetailActivity.class,
                PreviewPoiImagesPresenter.class
        },
        complete = false,
        library = true
)
public class PreviewPoiImageActivityModule {
    Context context;

    // There is no no-arg constructor, so whoever builds the graph must supply a Context.
    public PreviewPoiImageActivityModule(Context context) {
        this.context = context;
    }

    // Each provider narrows its Impl argument to an interface; Dagger builds that argument, and
    // nothing is cached here.
    @Provides
    GetPoiInteractor providesPoiInteractor( GetPoiInteractorImpl getPoiInteractor ) {
        return getPoiInteractor;
    }

    @Provides
    GetGroupTripPicturesInteractor providesGetGroupTripPicturesInteractor(
            GetGroupTripPicturesInteractorImpl getImpressTripPicturesInteractor ) {
        return getImpressTripPicturesInteractor;
    }

    @Provides PoiTripMarker providesGetStarredPoiPictureInteractor(
            GetStarredPoiPictureInteractorImpl getPoiPictureInteractor
    ) {
        return getPoiPictureInteractor;
    }

    @Provides
    GetTripPoisInteractor provideTripPoisInteractor(
            GetTripPoisInteractorImpl interactor
    ) {
        return interactor;
    }
}
