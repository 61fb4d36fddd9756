/*
 * Carries one destination card's data between screens as a Parcelable; all fields are final and
 * set by the constructor. The five-argument constructor leaves destinationLocation null, and the
 * parcel round trip keeps it null. Fields are written and read in the same order: the five strings
 * first, the nested location last.
 */
package com.evsavel.app.ui.destination.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A destination (city, zone, region or country) as a card of a destination page's blocks shows it:
 * id, title, the place it lies in (subtitle), its level and picture; and, when its source gives
 * them (the hotel search's cities), the ids of the zone and country it lies in (destinationLocation).
 */
public final class DestinationMini implements Parcelable {
    private final String id;
    private final String title;
    private final String subtitle;
    private final String level;
    private final String image;
    private final LocationViewModel destinationLocation;

    public DestinationMini(String id, String title, String subtitle, String level, String image) {
        // Delegates with a null location, for sources that give no zone or country ids.
        this(id, title, subtitle, level, image, null);
    }

    public DestinationMini(String id, String title, String subtitle, String level, String image,
                           LocationViewModel destinationLocation) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.image = image;
        this.destinationLocation = destinationLocation;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getLevel() {
        return level;
    }

    public final String getImage() {
        return image;
    }

    public final LocationViewModel getDestinationLocation() {
        return destinationLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(title);
        out.writeString(subtitle);
        out.writeString(level);
        out.writeString(image);
        // writeParcelable also records the nested object's class name, so a null location is
        // written and later read back as null.
        out.writeParcelable(destinationLocation, flags);
    }

    public static final Creator<DestinationMini> CREATOR = new Creator<DestinationMini>() {
        @Override
        public DestinationMini createFromParcel(Parcel in) {
            // The five readString calls run left to right, matching id, title, subtitle, level and
            // image as written. LocationViewModel's class loader lets readParcelable find its
            // CREATOR.
            return new DestinationMini(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    (LocationViewModel) in.readParcelable(LocationViewModel.class.getClassLoader()));
        }

        @Override
        public DestinationMini[] newArray(int size) {
            return new DestinationMini[size];
        }
    };
}
