package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;

public interface AlbumCoverSetter {

	/**
	 * Sets picture as the album cover and returns the updated album.
	 */
	void setCover(AlbumTripItem albumTripItem, Picture picture, InteractorCallback<AlbumTripItem> callback);
}
