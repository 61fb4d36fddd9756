/*
 * Each callback carries what its handler needs. onItemClick passes the list the position indexes
 * into; onClickOut passes the offer's address, its provider, the ids and the hotel's rank.
 */
package com.evsavel.app.ui.map.renderers;

import com.evsavel.app.ui.base.MiniViewModel;

import java.util.List;

/**
 * Taps on the cards of the map's river: a card (by its position among the river's items), and a
 * hotel card's offer (MapHotelRenderer: its first provider's; page is the hotel's position among
 * the search's results).
 */
public interface AdapterClickListener {
    void onItemClick(int position, List<MiniViewModel> items);

    void onClickOut(String url, String provider, String poiId, String hotelsCombinedId, int position,
                    int page, boolean isCombinedProduct);
}
