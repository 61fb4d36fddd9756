/*
 * An implementer gets the edited trip as an AlbumTripItem or, on failure, only an int, with no
 * exception or message.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * What an edit of a trip reports: the trip as it stands after the change, or an error step.
 */
public interface EditTripCallback {

    void onSuccess(AlbumTripItem trip);

    void onError(int error);
}
