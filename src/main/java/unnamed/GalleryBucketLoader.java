package unnamed;

import com.evsavel.app.model.viewmodel.GalleryBucket;

public interface GalleryBucketLoader {

	/**
	 * Delivers the device gallery buckets.
	 */
	void loadBuckets(ItemsCallback<GalleryBucket> callback);
}
