/*
 * Contract that hands one bucket's SimplePicture items to an ItemsCallback; the callback is the
 * first argument, the bucket name second.
 */
package com.evsavel.app.features.upload_poi.interactors;

import unnamed.ItemsCallback;
import com.evsavel.app.model.viewmodel.SimplePicture;

public interface GetPicturesInBucketInteractor {

	/**
	 * Delivers the pictures in the named bucket.
	 */
	void loadPictures(ItemsCallback<SimplePicture> callback, String bucket);
}
