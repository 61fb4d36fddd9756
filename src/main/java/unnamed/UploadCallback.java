/*
 * Each outcome arrives through one of two methods; onError gets only an int, so no exception or
 * message reaches the caller.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * What a picture operation on a trip album reports: the trip as it stands after the change, with
 * whether a poi went away with its last picture, or an error step.
 */
public interface UploadCallback {

    void onSuccess(AlbumTripItem trip, boolean poiRemoved);

    void onError(int error);
}
