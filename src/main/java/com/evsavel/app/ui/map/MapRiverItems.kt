/*
 * Provides two helpers for the map fragment's row of cards. A scroll listener moves the camera to
 * the card at rest, and a function hands a hotel's provider offer to the fragment's presenter as a
 * click-out. Both reach directly into the fragment's map view, arguments or presenter.
 */
package com.evsavel.app.ui.map

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.evsavel.app.ui.base.MiniViewModel
import com.evsavel.app.ui.destination.model.LocationViewModel
import com.evsavel.app.ui.hotels_search.HotelSearchProvider
import com.evsavel.app.ui.hotels_search.HotelViewModel
import com.google.android.gms.maps.CameraUpdateFactory

/**
 * Keeps the map on the card the river's list shows: when a scroll of the cards comes to rest, the
 * camera moves to the place of the first card fully in view. The items are those of the river
 * the list was filled with.
 */
internal class ItemsScrollListener(
    private val list: RecyclerView,
    private val fragment: MapFragment,
    private val items: List<MiniViewModel>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val manager = list.layoutManager as? LinearLayoutManager ?: return
        // This gives -1 when no card is wholly in view, for instance one wider than the list, and
        // the bounds check then leaves the camera where it is.
        val position = manager.findFirstCompletelyVisibleItemPosition()
        if (position < 0 || position >= items.size) return
        val target = fragment.getElementLatLang(items[position])
        fragment.mapView.getMapAsync { it.animateCamera(CameraUpdateFactory.newLatLng(target)) }
    }
}

/**
 * Opens a hotel of the map's hotel river on its provider's page (the provider's click-out
 * address, made into the tracked click-out by the presenter).
 */
internal fun openBrowser(fragment: MapFragment, hotel: HotelViewModel, provider: HotelSearchProvider) {
    // Both double bangs throw if the fragment has no arguments or no LOCATION entry, so the
    // fragment must be created with that location. Null provider and hotel strings become empty
    // text.
    val location = fragment.arguments!!.getParcelable<LocationViewModel>(MapFragment.LOCATION)!!
    fragment.getPresenter().openClickOut(provider.clickout ?: "", provider.name ?: "", hotel.poiId ?: "",
        location, hotel.position, hotel.guestRating > 0, hotel.providers.size, hotel.hotelsCombinedId ?: "")
}
