package com.evsavel.app.features.upload_poi;

import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl;
import com.evsavel.app.ui.activities.GalleryBucketsActivity;

import dagger.Module;
import dagger.Provides;

import unnamed.GalleryBucketLoader;

/**
 * Module without constructor arguments; its adapter can build it through newModule.
 */
@Module(
    injects = {
        GalleryBucketsActivity.class,
        GalleryBucketsPresenter.class
    },
    library = true,
    complete = false) public class GalleryBucketsActivityModule {

  // Exposes the gallery-pictures implementation as the GalleryBucketLoader used by
  // GalleryBucketsPresenter.
  @Provides
  GalleryBucketLoader providesGalleryPicturesInteractor(
      GetGalleryPicturesInteractorImpl getGalleryPicturesInteractorImpl) {
    return getGalleryPicturesInteractorImpl;
  }
}
