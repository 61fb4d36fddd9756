/*
 * Represents one selectable point of interest in a list and can be passed between Android
 * components as a Parcelable. Coordinates are kept as text, and isSelected is a nullable Boolean
 * that starts at false. CREATOR relies on writeToParcel and the Parcel constructor handling the
 * same fields in the same order: six strings, the Boolean written as a value, then poiUrl.
 */
package com.evsavel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiSelectorElement implements Parcelable{

    public String poiId;
    public String poiPicture;
    public String poiName;
    public String poiAddress;
    public String latitude;
    public String longitude;
    public Boolean isSelected = false;
    public String poiUrl;
    public String cityId;

    public PoiSelectorElement(){}

    protected PoiSelectorElement(Parcel in) {
        poiId = in.readString();
        poiPicture = in.readString();
        poiName = in.readString();
        poiAddress = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        // readValue matches the writeValue call in writeToParcel, which writes a type tag with the
        // value. A null isSelected therefore survives the round trip, which a primitive boolean
        // write could not carry.
        isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        poiUrl = in.readString();
    }

    public PoiSelectorElement(String poiId, String poiPicture, String poiName, String poiAddress,String latitude,String longitude, Boolean isSelected, String poiUrl) {
        this.poiId = poiId;
        this.poiPicture = poiPicture;
        this.poiName = poiName;
        this.poiAddress = poiAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isSelected = isSelected;
        this.poiUrl = poiUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(poiPicture);
        dest.writeString(poiName);
        dest.writeString(poiAddress);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeValue(isSelected);
        dest.writeString(poiUrl);
    }

    @Override
    public String toString() {
        // Leaves out coordinates, poiUrl and cityId, so two elements at different places can print
        // the same text.
        return "PoiSelectorElement{" +
                "poiId='" + poiId + '\'' +
                ", poiPicture='" + poiPicture + '\'' +
                ", poiName='" + poiName + '\'' +
                ", poiAddress='" + poiAddress + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public static final Creator<PoiSelectorElement> CREATOR = new Creator<PoiSelectorElement>() {
        @Override
        public PoiSelectorElement createFromParcel(Parcel in) {
            return new PoiSelectorElement(in);
        }

        @Override
        public PoiSelectorElement[] newArray(int size) {
            return new PoiSelectorElement[size];
        }
    };
}
