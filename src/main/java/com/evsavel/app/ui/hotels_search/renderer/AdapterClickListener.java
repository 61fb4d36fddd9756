package com.evsavel.app.ui.hotels_search.renderer;

import com.evsavel.app.ui.hotels_search.HotelViewModel;

/** Taps on a hotel card of the search results: the card (its title, quotes or picture) and a provider's offer. */
public interface AdapterClickListener {
    /** from says what was tapped: "title", "quotes" or "picture". */
    void openHotelDetail(HotelViewModel content, String from);

    /** An offer was tapped: the provider's booking page (url) is to be opened. */
    void onClickOut(String url, String provider, String poiId, String hotelsCombinedId, int position, int page,
                    boolean isCombinedProduct);
}
