/*
 * A parcelable list entry that can be either a point of interest or a destination, with its
 * picture, coordinates, category, formatted distance and nested experience entries. Callers build
 * it through one of the constructors or by setting the public fields directly. It is sent between
 * Android components through the Parcel constructor and writeToParcel, which must handle the
 * fields in the same order. The entries in experiences travel inside the same parcel.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DistanceFormatter;

public class ListGenericItem implements Parcelable {

	/**
	 * Values for itemType; ListTripItem compares against these to tell point-of-interest entries
	 * from destination entries.
	 */
	public static final int TYPE_POI = 8;
	public static final int TYPE_DESTINATION = 9;

	public String type = "";
	public String pictureHashcode = "";
	public String title = "";
	public String id = "";
	public String latitude = "";
	public String longitude = "";
	public String listId = "";
	public float rating = 0;
	public String picturePath = "";
	public String destination = "";
	/**
	 * Starts as the text "0.0" so a distance is always present, even when no real distance is set.
	 */
	public DistanceFormatter<String> distance = DistanceFormatter.of("0.0");
	public String category = "";
	public String subcategory = "";
	public int itemType;
	public String color;

	public List<ListPoiExperienceItem> experiences = new ArrayList<>();

	public ListGenericItem(final String picturePath, final String title, final String id) {
		this.picturePath = picturePath;
		this.title = title;
		this.id = id;
	}

	public ListGenericItem(final String pictureHashcode, final String pictureUrl, final String latitude,
						   final String longitude, final String listId, final String type) {
		this.pictureHashcode = pictureHashcode;
		this.picturePath = pictureUrl;
		this.latitude = latitude;
		this.longitude = longitude;
		this.type = type;
		this.listId = listId;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. rating and color are never
	 * written, so after a round trip they are 0 and null.
	 */
	protected ListGenericItem(final Parcel in) {
		type = in.readString();
		pictureHashcode = in.readString();
		title = in.readString();
		id = in.readString();
		latitude = in.readString();
		longitude = in.readString();
		listId = in.readString();
		itemType = in.readInt();
		picturePath = in.readString();
		destination = in.readString();
		// writeSerializable writes this value as a serialized object, so it is read back with
		// readSerializable and cast back to the formatter type.
		distance = (DistanceFormatter) in.readSerializable();
		category = in.readString();
		subcategory = in.readString();
		// readList fills an existing list, so a fresh one is created first. The class loader of
		// ListPoiExperienceItem lets each element be rebuilt through that class's CREATOR.
		experiences = new ArrayList<>();
		in.readList(experiences, ListPoiExperienceItem.class.getClassLoader());
	}

	public ListGenericItem() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(type);
		dest.writeString(pictureHashcode);
		dest.writeString(title);
		dest.writeString(id);
		dest.writeString(latitude);
		dest.writeString(longitude);
		dest.writeString(listId);
		dest.writeInt(itemType);
		dest.writeString(picturePath);
		dest.writeString(destination);
		dest.writeSerializable(distance);
		dest.writeString(category);
		dest.writeString(subcategory);
		// Must stay last and must match the readList call at the end of the Parcel constructor.
		dest.writeList(experiences);
	}

	public static final Creator<ListGenericItem> CREATOR = new Creator<ListGenericItem>() {
		@Override
		public ListGenericItem createFromParcel(final Parcel in) {
			return new ListGenericItem(in);
		}

		@Override
		public ListGenericItem[] newArray(final int size) {
			return new ListGenericItem[size];
		}
	};
}
