/*
 * Callbacks a bucket-pictures screen implements so its presenter can hand over loaded pictures or
 * report a failure.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.SimplePicture;

import java.util.ArrayList;

public interface BucketImagesView extends BaseView {

  void showGalleryImages(ArrayList<SimplePicture> pictures);

  void showError();

}
