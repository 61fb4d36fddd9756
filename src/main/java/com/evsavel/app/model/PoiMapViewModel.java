/*
 * Carries one point of interest for map display and can be passed between Android components as a
 * Parcelable. Values arrive through the eight-argument constructor, which the injection adapter
 * calls, or are rebuilt from a Parcel by CREATOR. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: four strings, two floats, then two strings. Otherwise
 * values land in the wrong fields.
 */
package com.evsavel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

public class PoiMapViewModel implements Parcelable {

    public static final String TYPE_POI = "poi";
    public static final String TYPE_DESTINATION = "destination";
    public static final String TYPE_LIST = "list";

    public String distance;
    public String name;
    public String imageHashcode;
    public String id;
    public float latitude;
    public float longitude;
    public String type;
    public String city;

    /**
     * Leaves every string null and both coordinates at 0.
     */
    public PoiMapViewModel() {}

    @Inject
    public PoiMapViewModel(String distance, String name, String imageHashcode,
                           String id, float latitude, float longitude, String type, String city) {
        this.distance = distance;
        this.name = name;
        this.imageHashcode = imageHashcode;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
        this.city = city;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so any change to one method must be mirrored in the other.
     */
    protected PoiMapViewModel(Parcel in) {
        distance = in.readString();
        name = in.readString();
        imageHashcode = in.readString();
        id = in.readString();
        latitude = in.readFloat();
        longitude = in.readFloat();
        type = in.readString();
        city = in.readString();
    }

    @Override
    public String toString() {
        // Prints only the name and coordinates, e.g. "name: X latitude: 1.5 longitude: 2.0"; the
        // other six fields are left out.
        return "name: " + name + " latitude: " + latitude + " longitude: " + longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(distance);
        dest.writeString(name);
        dest.writeString(imageHashcode);
        dest.writeString(id);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeString(type);
        dest.writeString(city);
    }


    public static final Creator<PoiMapViewModel> CREATOR = new Creator<PoiMapViewModel>() {
        @Override
        public PoiMapViewModel createFromParcel(Parcel in) {
            return new PoiMapViewModel(in);
        }

        @Override
        public PoiMapViewModel[] newArray(int size) {
            return new PoiMapViewModel[size];
        }
    };

}
