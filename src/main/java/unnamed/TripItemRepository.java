package unnamed;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * Loads a trip from an item or by id and returns it through a callback.
 */
public interface TripItemRepository extends Interactor {
    void loadTrip(AlbumTripItem tripItem, InteractorCallback<AlbumTripItem> callback);
    void loadTripById(String tripId, InteractorCallback<AlbumTripItem> callback);
}
