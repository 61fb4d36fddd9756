/*
 * Maps two interfaces used by the grid screen onto concrete types: GetPictures is served by
 * GetDestinationPictures and GetPoiPicturesInteractor by GetPoiPicturesInteractorImpl. Because
 * complete is false, those concrete types and other dependencies such as Router may come from
 * other modules.
 */
package com.evsavel.app.features.poigallery.grid;

import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractorImpl;
import com.evsavel.app.ui.activities.PoiGalleryGridActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.domain.destination.GetDestinationPictures;
import com.evsavel.app.domain.pictures.GetPictures;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;

@Module(
        complete = false,
        injects = {
                PoiGalleryGridActivity.class,
                PoiGalleryGridPresenter.class
        },
        library = true
)
public class PoiGalleryGridActivityModule {

    public PoiGalleryGridActivityModule() {}

    // Returns its argument unchanged, so the provider acts purely as an interface-to-class
    // binding.
    @Provides
    GetPictures providesGetPictures(GetDestinationPictures interactor) {
        return interactor;
    }

    @Provides
    GetPoiPicturesInteractor providesGetPoiPicturesInteractor(GetPoiPicturesInteractorImpl interactor) {
        return interactor;
    }
}
