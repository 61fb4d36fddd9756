/*
 * Callback for a click or long click on an album trip item at a list position.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

public interface AlbumTripItemListener {
    void onItemClicked(AlbumTripItem albumTripItem, int position);

    void onItemLongClicked(AlbumTripItem albumTripItem, int position);
}
