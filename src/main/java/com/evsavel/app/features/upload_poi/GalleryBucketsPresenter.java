/*
 * Presenter for the gallery bucket list: loadBuckets asks the interactor for the buckets with the
 * presenter as callback, and the results or an error reach the view through the ItemsCallback
 * methods.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.viewmodel.GalleryBucket;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor;
import unnamed.ItemsCallback;

public class GalleryBucketsPresenter extends BasePresenter<GalleryImagesView>
    implements ItemsCallback<GalleryBucket> {

  @Inject GetGalleryPicturesInteractor interactor;
  @Inject Router router;

  @Override public void onItemsLoaded(Collection<GalleryBucket> bucketList) {
    // Copied into an ArrayList, the type that showBuckets takes.
    getView().showBuckets(new ArrayList<>(bucketList));
  }

  @Override public void onError(int error) {
    getView().showError();
  }

  public void loadBuckets() {
    interactor.loadBuckets(this);
  }

  public void openBucketPictures(String bucketId, boolean cameFromPoiSelector,
      PoiSelectorElement poiSelectorElement, boolean shouldSetAsPoi) {
    // Passes all four values to the router unchanged.
    router.openGalleryBucketPictures(bucketId, cameFromPoiSelector, poiSelectorElement,
        shouldSetAsPoi);
  }

}
