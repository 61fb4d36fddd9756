/*
 * Holds the data for a place's card and carries it between screens through a Parcel. Only the
 * liked flag can change after construction. writeToParcel and CREATOR must keep the same field
 * order: id, name, image, category, latitude, longitude, liked as an int, then the type's enum
 * name.
 */
package com.evsavel.app.ui.poi.model;

import android.os.Parcel;

import com.evsavel.app.ui.base.MiniViewModel;

import unnamed.MiniType;

/**
 * A place as a small card shows it: name, picture, category, where it is and whether the user has
 * saved it (liked). Hotels are places of type HOTEL.
 */
public final class PoiMini extends MiniViewModel {
    private static final long serialVersionUID = 1L;

    private final String image;
    private final String category;
    private final String latitude;
    private final String longitude;
    /**
     * The only mutable field, so a card can show a save without building a new object.
     */
    private boolean liked;

    public PoiMini(String id, String name, String image, String category, String latitude, String longitude,
                   boolean liked, MiniType type) {
        super(id, name, type);
        this.image = image;
        this.category = category;
        this.latitude = latitude;
        this.longitude = longitude;
        this.liked = liked;
    }

    public final String getImage() {
        return image;
    }

    public final String getCategory() {
        return category;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final boolean isLiked() {
        return liked;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getId());
        out.writeString(getName());
        out.writeString(image);
        out.writeString(category);
        out.writeString(latitude);
        out.writeString(longitude);
        // liked is written as 1 or 0, and createFromParcel treats only 1 as true.
        out.writeInt(liked ? 1 : 0);
        // The type is written by its constant name and read back with MiniType.valueOf, which
        // needs that exact name.
        out.writeString(getType().name());
    }

    public static final Creator<PoiMini> CREATOR = new Creator<PoiMini>() {
        @Override
        public PoiMini createFromParcel(Parcel in) {
            // The arguments are read in the constructor's order, which matches the write order
            // above, because Java evaluates arguments from left to right.
            return new PoiMini(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt() == 1, MiniType.valueOf(in.readString()));
        }

        @Override
        public PoiMini[] newArray(int size) {
            return new PoiMini[size];
        }
    };
}
