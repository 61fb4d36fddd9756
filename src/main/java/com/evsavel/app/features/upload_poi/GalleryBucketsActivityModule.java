/*
 * Dagger module for the gallery buckets screen that exposes the gallery-pictures implementation
 * through its interface.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl;
import com.evsavel.app.ui.activities.GalleryBucketsActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor;

/**
 * complete = false allows the Router and the implementation's own dependencies to be bound by
 * other modules; library = true allows this binding to go unused.
 */
@Module(
    injects = {
        GalleryBucketsActivity.class,
        GalleryBucketsPresenter.class
    },
    library = true,
    complete = false) public class GalleryBucketsActivityModule {

  // Exposes the gallery-pictures implementation as the GetGalleryPicturesInteractor used by
  // GalleryBucketsPresenter.
  @Provides
  GetGalleryPicturesInteractor providesGalleryPicturesInteractor(
      GetGalleryPicturesInteractorImpl getGalleryPicturesInteractorImpl) {
    return getGalleryPicturesInteractorImpl;
  }
}
