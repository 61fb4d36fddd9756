package unnamed;

import com.evsavel.app.model.viewmodel.AlbumTripItem;

/**
 * Callbacks for taps on an album trip item; the int gives its position.
 */
public interface AlbumTripItemListener {
    void onItemClicked(AlbumTripItem albumTripItem, int i);

    void onItemLongClicked(AlbumTripItem albumTripItem, int i);
}
