/*
 * Dagger module for the bucket-pictures screen that maps the interactor interface to its
 * implementation and holds the Context passed in at construction.
 */
package com.evsavel.app.features.upload_poi;

import android.content.Context;

import com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl;
import com.evsavel.app.ui.activities.GalleryBucketPicturesActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractor;

/**
 * complete = false lets this module depend on bindings, such as those the interactor
 * implementation needs, that it does not provide itself; library = true lets its binding go
 * unused.
 */
@Module(
    injects = {
        GalleryBucketPicturesActivity.class,
        BucketPicturesPresenter.class
    },
    complete = false,
    library = true) public class BucketPicturesModule {

  Context context;

  public BucketPicturesModule(Context context) {
    this.context = context;
  }

  // Binds GetPicturesInBucketInteractor to the bucket-pictures interactor; the implementation gets its own
  // dependencies injected before it is handed back.
  @Provides GetPicturesInBucketInteractor providesGetPicturesInBucketInteractor(
      GetPicturesInBucketInteractorImpl getPicturesInBucketInteractorImpl) {
    return getPicturesInBucketInteractorImpl;
  }

}
