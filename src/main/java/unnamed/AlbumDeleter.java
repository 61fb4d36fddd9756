/*
 * Contract for deleting an album item and reporting that item through an InteractorCallback.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

public interface AlbumDeleter {

	void deleteAlbum(AlbumTripItem albumTripItem, InteractorCallback<AlbumTripItem> callback);
}
