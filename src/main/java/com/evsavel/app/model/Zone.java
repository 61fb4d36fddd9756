/*
 * Holds an int id and three strings under Gson keys id, name, translated and new_name, and copies
 * them to and from Android Parcels in one fixed order.
 */
package com.evsavel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Zone implements Parcelable{

	@SerializedName("id") public int ID = 0;
	@SerializedName("name") public String NAME = "";
	@SerializedName("translated") public String TRANSLATED = "";
	@SerializedName("new_name") public String NEW_NAME = "";
	
	public Zone() {}

	/**
	 * Reads in writeToParcel's order (ID, NAME, TRANSLATED, NEW_NAME), and a reordered line would
	 * shift strings into the wrong fields.
	 */
	public Zone(Parcel in) {
		ID = in.readInt();
		NAME = in.readString();
		TRANSLATED = in.readString();
		NEW_NAME = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ID);
		dest.writeString(NAME);
		dest.writeString(TRANSLATED);;
		dest.writeString(NEW_NAME);
	}
	
	public static final Parcelable.Creator<Zone> CREATOR = new Parcelable.Creator<Zone>() {
		public Zone createFromParcel(Parcel in) {
		    return new Zone(in);
		}
		
		public Zone[] newArray(int size) {
		    return new Zone[size];
		}
	};
}
