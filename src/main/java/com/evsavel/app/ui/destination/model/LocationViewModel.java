/*
 * Holds where a destination lies as nine strings, any of which may be null, and moves them between
 * screens as a Parcelable. Every field is final and set only by the constructor. writeToParcel and
 * CREATOR keep the same nine-field order. The fragment reads name for the header and gallery, and
 * id and level for the download button.
 */
package com.evsavel.app.ui.destination.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a destination page is: the destination's own name, id and level, and the ids and names of
 * the city, zone, region (skyzone) and country it lies in. Passed to the map screen in a bundle.
 */
public final class LocationViewModel implements Parcelable {
    private final String name;
    private final String id;
    private final String level;
    private final String cityId;
    private final String zoneId;
    private final String countryId;
    private final String skyzoneId;
    private final String cityName;
    private final String countryName;

    /**
     * Nine String parameters in a row: the types cannot catch swapped ids, such as a cityId passed
     * as zoneId, so callers must keep this exact order.
     */
    public LocationViewModel(String name, String id, String level, String cityId, String zoneId,
                             String countryId, String skyzoneId, String cityName, String countryName) {
        this.name = name;
        this.id = id;
        this.level = level;
        this.cityId = cityId;
        this.zoneId = zoneId;
        this.countryId = countryId;
        this.skyzoneId = skyzoneId;
        this.cityName = cityName;
        this.countryName = countryName;
    }

    public final String getName() {
        return name;
    }

    public final String getId() {
        return id;
    }

    public final String getLevel() {
        return level;
    }

    public final String getCityId() {
        return cityId;
    }

    public final String getZoneId() {
        return zoneId;
    }

    public final String getCountryId() {
        return countryId;
    }

    public final String getSkyzoneId() {
        return skyzoneId;
    }

    public final String getCityName() {
        return cityName;
    }

    public final String getCountryName() {
        return countryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order: name, id, level, cityId, zoneId, countryId, skyzoneId, cityName,
        // countryName. A null field is written as null and read back as null.
        out.writeString(name);
        out.writeString(id);
        out.writeString(level);
        out.writeString(cityId);
        out.writeString(zoneId);
        out.writeString(countryId);
        out.writeString(skyzoneId);
        out.writeString(cityName);
        out.writeString(countryName);
    }

    public static final Creator<LocationViewModel> CREATOR = new Creator<LocationViewModel>() {
        @Override
        public LocationViewModel createFromParcel(Parcel in) {
            // The nine reads run left to right into the constructor, so its parameter order must
            // match the write order above. Reordering either side mixes fields up without any
            // error.
            return new LocationViewModel(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public LocationViewModel[] newArray(int size) {
            return new LocationViewModel[size];
        }
    };
}
