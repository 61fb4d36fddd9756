/*
 * One seller's offer for a hotel, immutable after construction and Serializable so it can travel
 * inside HotelViewModel's parcel.
 */
package com.evsavel.app.ui.hotels_search;

import java.io.Serializable;

/** One seller's offer for a hotel in the search results: its price, rooms left, terms and booking page. */
public final class HotelSearchProvider implements Serializable {
    /**
     * Bumping this makes previously serialized offers unreadable.
     */
    private static final long serialVersionUID = 1L;

    private final String name;
    /**
     * A float, as the hotel search gives it; no currency is kept with it.
     */
    private final float price;
    private final int availableRooms;
    private final boolean hasFreeCancellation;
    /**
     * Opened as given; no check is made on it here.
     */
    private final String clickout;

    public HotelSearchProvider(String name, float price, int availableRooms, boolean hasFreeCancellation,
                               String clickout) {
        this.name = name;
        this.price = price;
        this.availableRooms = availableRooms;
        this.hasFreeCancellation = hasFreeCancellation;
        this.clickout = clickout;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public int getAvailableRooms() {
        return availableRooms;
    }

    public boolean getHasFreeCancellation() {
        return hasFreeCancellation;
    }

    /** The provider's booking page for this hotel. */
    public String getClickout() {
        return clickout;
    }
}
