/*
 * Contract whose single method hands a list of GalleryBucket items to an ItemsCallback, with no
 * filter argument.
 */
package com.evsavel.app.features.upload_poi.interactors;

import unnamed.ItemsCallback;
import com.evsavel.app.model.viewmodel.GalleryBucket;

public interface GetGalleryPicturesInteractor {

	/**
	 * Delivers the device gallery buckets.
	 */
	void loadBuckets(ItemsCallback<GalleryBucket> callback);
}
