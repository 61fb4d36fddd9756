/*
 * One hotel of the search results. It copies the image and offer lists it is given, exposes them,
 * and goes through parcels by Java serialization of the whole object rather than field by field.
 * The nested Location and HotelSearchProvider types are Serializable for that reason. Every field
 * is final, set once in the constructor.
 */
package com.evsavel.app.ui.hotels_search;

import android.os.Parcel;

import com.evsavel.app.ui.base.MiniViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.MiniType;

/**
 * A hotel of the search results (and of the map's hotel river): stars, pictures, where it is, the
 * guests' rating (0 when it has none), the experiences told of it, and the providers' offers,
 * cheapest first. Position is its place in the results, from 1.
 */
public final class HotelViewModel extends MiniViewModel {
    private static final long serialVersionUID = 1L;

    /** Where the hotel is: its address and coordinates. */
    public static final class Location implements Serializable {
        private static final long serialVersionUID = 1L;

        private final String address;
        private final double latitude;
        private final double longitude;

        public Location(String address, double latitude, double longitude) {
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    private final String poiId;
    /**
     * The hotel's id on the hotel search, kept apart from poiId, its id as a place.
     */
    private final String hotelsCombinedId;
    private final float stars;
    /**
     * Held as ArrayList, a Serializable type, because the whole object is serialized into the
     * parcel.
     */
    private final ArrayList<String> images;
    private final Location location;
    private final double guestRating;
    private final String experiences;
    private final ArrayList<HotelSearchProvider> providers;
    private final int position;

    public HotelViewModel(String id, String name, String poiId, String hotelsCombinedId, float stars,
                          List<String> images, Location location, double guestRating, String experiences,
                          List<HotelSearchProvider> providers, int position) {
        // Always typed HOTEL, whatever the caller passes.
        super(id, name, MiniType.HOTEL);
        this.poiId = poiId;
        this.hotelsCombinedId = hotelsCombinedId;
        this.stars = stars;
        // Copied, so later changes to the caller's list don't show here. A null list makes this
        // copy fail.
        this.images = new ArrayList<>(images);
        this.location = location;
        this.guestRating = guestRating;
        this.experiences = experiences;
        // Kept in the order given; nothing here sorts the offers.
        this.providers = new ArrayList<>(providers);
        this.position = position;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getHotelsCombinedId() {
        return hotelsCombinedId;
    }

    public float getStars() {
        return stars;
    }

    /**
     * Returns the stored copy itself, not a further copy.
     */
    public List<String> getImages() {
        return images;
    }

    public Location getLocation() {
        return location;
    }

    public double getGuestRating() {
        return guestRating;
    }

    public String getExperiences() {
        return experiences;
    }

    public List<HotelSearchProvider> getProviders() {
        return providers;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The whole object graph is written. Location and every provider are Serializable, so they
        // go with it, and the flags are ignored.
        out.writeSerializable(this);
    }

    public static final Creator<HotelViewModel> CREATOR = new Creator<HotelViewModel>() {
        @Override
        public HotelViewModel createFromParcel(Parcel in) {
            // Reads back what writeToParcel wrote; the cast holds only for parcels written by this
            // class.
            return (HotelViewModel) in.readSerializable();
        }

        @Override
        public HotelViewModel[] newArray(int size) {
            // Needed for arrays of hotels in parcels; the slots start out null.
            return new HotelViewModel[size];
        }
    };
}
