/*
 * Presenter for one gallery bucket: it asks the interactor for the bucket's pictures with itself
 * as callback, forwards results or errors to the view, and routes back or to the POI selector.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.model.viewmodel.SimplePicture;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;

import com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractor;
import unnamed.ItemsCallback;
import unnamed.SearchType;

public class BucketPicturesPresenter extends BasePresenter<BucketImagesView>
    implements ItemsCallback<SimplePicture> {

  @Inject GetPicturesInBucketInteractor interactor;
  @Inject Router router;

  @Override public void onItemsLoaded(Collection<SimplePicture> simpleItemList) {
    // Copies the collection into an ArrayList because that is the type the view accepts.
    getView().showGalleryImages(new ArrayList<>(simpleItemList));
  }

  @Override public void onError(int error) {
    // The error code is not passed on, so the view shows the same error for every code.
    getView().showError();
  }

  public void loadPictures(String bucketId) {
    interactor.loadPictures(this, bucketId);
  }

  public void navigateBack() {
    router.finishActivity();
  }

  public void openPoiSelector(String latitude, String longitude) {
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put("latitude", latitude);
    hashMap.put("longitude", longitude);
    // The coordinates go into the map as the strings received, under the keys latitude and
    // longitude.
    router.finishActivityWithResultMap(1001, SearchType.NEAR_POI_SELECTOR,
        hashMap);
  }
}
