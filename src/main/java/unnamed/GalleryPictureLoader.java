package unnamed;

import com.evsavel.app.model.viewmodel.SimplePicture;

public interface GalleryPictureLoader {

	/**
	 * Delivers the pictures in the named bucket.
	 */
	void loadPictures(ItemsCallback<SimplePicture> callback, String bucket);
}
