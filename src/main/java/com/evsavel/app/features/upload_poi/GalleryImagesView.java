/*
 * View side of the bucket list, which shows the loaded buckets or a load error.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.GalleryBucket;

import java.util.ArrayList;

public interface GalleryImagesView extends BaseView {

  void showBuckets(ArrayList<GalleryBucket> buckets);

  void showError();
}
