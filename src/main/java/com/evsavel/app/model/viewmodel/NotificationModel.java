/*
 * A parcelable notification payload covering the title and message, large image and icon, sender
 * details, the trip, POI or destination it refers to, a trigger time and a sound setting. Every
 * String field except contestInfo defaults to an empty string, and the numeric fields default to
 * 0. The Parcel constructor and writeToParcel must read and write the fields in the same sequence.
 * That sequence does not follow the order in which the fields are declared.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationModel implements Parcelable {

	public String trackingKey = "";

	public int requestCode = 0;
	public String title = "";
	public int id = 0;
	public int is_read = 0;
	public int is_big = 0;

	public String big_image = "";
	public String big_large_icon = "";
	public String message = "";
	public String unread = "";
	public String sound = "";
	public String type = "";

	public String element_id = "";
	public String user = "";
	public String icon = "";
	public String inbox_id = "";
	public String user_message = "";
	public String post_time = "";
	public String user_id = "";
	public String user_name = "";
	public String user_avatar = "";

	public String tripId = "";
	public String poiId = "";
	public String imageUrl = "";
	public String iconUrl = "";
	/**
	 * Has no explicit initializer, so it starts at 0 until it is set or read from a parcel.
	 */
	public long trigger_date_notification;
	public String destinationId = "";
	public String contestInfo = "";

    /**
     * Defaults to true for objects built with the no-argument constructor. A parcel round trip
     * replaces it with the stored byte.
     */
    public boolean isSoundEnabled = true;

	public NotificationModel() {

	}

	/**
	 * The read order matches writeToParcel, not the order of the declarations.
	 * trigger_date_notification is read right after big_image, and isSoundEnabled is read as one
	 * byte just before contestInfo. A mismatch in either method would shift every value after it.
	 */
	protected NotificationModel(final Parcel in) {
		trackingKey = in.readString();
		requestCode = in.readInt();
		title = in.readString();
		id = in.readInt();
		is_read = in.readInt();
		is_big = in.readInt();
		big_image = in.readString();
		trigger_date_notification = in.readLong();
		big_large_icon = in.readString();
		message = in.readString();
		unread = in.readString();
		sound = in.readString();
		type = in.readString();
		element_id = in.readString();
		user = in.readString();
		icon = in.readString();
		inbox_id = in.readString();
		user_message = in.readString();
		post_time = in.readString();
		user_id = in.readString();
		user_name = in.readString();
		user_avatar = in.readString();
		tripId = in.readString();
		poiId = in.readString();
		imageUrl = in.readString();
		iconUrl = in.readString();
		destinationId = in.readString();
        isSoundEnabled = in.readByte() != 0;
        contestInfo = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each new field must be written here and read in the Parcel constructor at the same position.
	 * A field added in only one place corrupts every later value on read.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(trackingKey);
		dest.writeInt(requestCode);
		dest.writeString(title);
		dest.writeInt(id);
		dest.writeInt(is_read);
		dest.writeInt(is_big);
		dest.writeString(big_image);
		dest.writeLong(trigger_date_notification);
		dest.writeString(big_large_icon);
		dest.writeString(message);
		dest.writeString(unread);
		dest.writeString(sound);
		dest.writeString(type);
		dest.writeString(element_id);
		dest.writeString(user);
		dest.writeString(icon);
		dest.writeString(inbox_id);
		dest.writeString(user_message);
		dest.writeString(post_time);
		dest.writeString(user_id);
		dest.writeString(user_name);
		dest.writeString(user_avatar);
		dest.writeString(tripId);
		dest.writeString(poiId);
		dest.writeString(imageUrl);
		dest.writeString(iconUrl);
		dest.writeString(destinationId);
        // The boolean is stored as a byte, 1 for true and 0 for false, which the Parcel
        // constructor turns back into a boolean with != 0.
        dest.writeByte((byte) (isSoundEnabled ? 1 : 0));
        dest.writeString(contestInfo);
	}

	public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
		@Override
		public NotificationModel createFromParcel(final Parcel in) {
			return new NotificationModel(in);
		}

		@Override
		public NotificationModel[] newArray(final int size) {
			return new NotificationModel[size];
		}
	};
}
