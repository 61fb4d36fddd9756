/*
 * Contract for loading albums for a user, a selected element, a trip and a poi id, delivered as
 * AlbumTripItem values through an InteractorCallback.
 */
package unnamed;

import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.PoiTrip;

public interface PoiTripAlbumLoader {

	void loadPoiAlbums(String userId, PoiSelectorElement poiSelectorElement, PoiTrip poiTrip, String poiId, InteractorCallback<AlbumTripItem> callback);
}
