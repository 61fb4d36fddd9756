package unnamed;

import com.evsavel.app.model.viewmodel.Picture;

public interface PictureLoader {
	/**
	 * Loads every picture of the trip through the items callback.
	 */
	public void loadPictures(String tripId, ItemsCallback<Picture> callback);
}
