/*
 * Gson model of one search page, filled by field name and read through getters only; the nested
 * Hotel and Offer classes are the elements of its lists. The lists start empty and the counts and
 * flags are primitives, so a missing key reads as an empty list, 0 or false, never null.
 * HotelSearchMapper.map walks hotels, and within each hotel its providers, to build the screen's
 * view models.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a page of hotel search results (/meta/hotels/search): the hotels, how many there
 * are in all, whether more pages follow, and whether they are near the place rather than in it
 * (when it has none of its own).
 */
public final class HotelSearchApiModel {

    @SerializedName("hotels")
    private List<Hotel> hotels = new ArrayList<>();

    @SerializedName("total")
    private int total;

    @SerializedName("has_more")
    private boolean hasMore;

    @SerializedName("nearby")
    private boolean nearby;

    public List<Hotel> getHotels() {
        return hotels;
    }

    public int getTotal() {
        return total;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public boolean getNearby() {
        return nearby;
    }

    /** A hotel of the results, with its providers' offers for the dates and guests asked. */
    public static final class Hotel {
        @SerializedName("id") private String id;
        @SerializedName("name") private String name;
        /**
         * poiId and hotelsCombinedId are objects and may be null; HotelSearchMapper replaces a
         * null with empty text.
         */
        @SerializedName("poi_id") private String poiId;
        @SerializedName("hotels_combined_id") private String hotelsCombinedId;
        /**
         * A missing stars, latitude, longitude or guest_rating reads as 0, which cannot be told
         * apart from a real zero.
         */
        @SerializedName("stars") private float stars;
        @SerializedName("images") private List<String> images = new ArrayList<>();
        @SerializedName("address") private String address;
        @SerializedName("latitude") private double latitude;
        @SerializedName("longitude") private double longitude;
        @SerializedName("guest_rating") private double guestRating;
        @SerializedName("experiences") private String experiences;
        /**
         * Under the same JSON key "providers" the detail answer holds DetailProvider objects,
         * whereas here the elements are Offer objects.
         */
        @SerializedName("providers") private List<Offer> providers = new ArrayList<>();

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPoiId() { return poiId; }
        public String getHotelsCombinedId() { return hotelsCombinedId; }
        public float getStars() { return stars; }
        public List<String> getImages() { return images; }
        public String getAddress() { return address; }
        public double getLatitude() { return latitude; }
        public double getLongitude() { return longitude; }
        public double getGuestRating() { return guestRating; }
        public String getExperiences() { return experiences; }
        public List<Offer> getProviders() { return providers; }
    }

    /** One provider's offer for a hotel: price, rooms left, free cancellation, booking address. */
    public static final class Offer {
        @SerializedName("name") private String name;
        /**
         * The price is a float here, while a DetailProvider's price is a boxed Integer.
         */
        @SerializedName("price") private float price;
        /**
         * A missing available_rooms reads as 0, the same as no rooms left.
         */
        @SerializedName("available_rooms") private int availableRooms;
        @SerializedName("free_cancellation") private boolean freeCancellation;
        /**
         * clickout is handed on as the last argument of HotelSearchProvider.
         */
        @SerializedName("clickout") private String clickout;

        public String getName() { return name; }
        public float getPrice() { return price; }
        public int getAvailableRooms() { return availableRooms; }
        public boolean getFreeCancellation() { return freeCancellation; }
        public String getClickout() { return clickout; }
    }
}
