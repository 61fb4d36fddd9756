/*
 * Mutable holder of one public AlbumTripItem, null until it is assigned.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

public class AlbumTripHolder {
    public AlbumTripItem albumTrip;
}
