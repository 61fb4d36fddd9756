package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

public interface AlbumLoader {
	public void loadAlbums(String query, InteractorCallback<AlbumTripItem> callback);
}
