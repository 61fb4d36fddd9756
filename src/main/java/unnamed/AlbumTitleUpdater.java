package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

public interface AlbumTitleUpdater {

	/**
	 * Renames the album and returns the updated item through the callback.
	 */
	void renameAlbum(AlbumTripItem albumTripItem, String title, InteractorCallback<AlbumTripItem> callback);
}
