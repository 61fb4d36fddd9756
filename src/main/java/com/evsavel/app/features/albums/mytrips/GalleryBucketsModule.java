/*
 * Exposes GetGalleryPicturesInteractorImpl under its interface by returning the argument as is.
 * complete = false lets the Impl binding come from elsewhere in the graph, and library = true
 * silences unused-binding reports.
 */
package com.evsavel.app.features.albums.mytrips;

import com.evsavel.app.features.upload_poi.GalleryBucketsPresenter;
import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl;
import com.evsavel.app.ui.fragments.GalleryBucketsFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor;

@Module(complete = false, library = true,
        injects = { GalleryBucketsFragment.class, GalleryBucketsPresenter.class })
public class GalleryBucketsModule {

    @Provides
    GetGalleryPicturesInteractor providesGalleryPicturesInteractor(GetGalleryPicturesInteractorImpl
                                                                       interactor) {
        return interactor;
    }
}
