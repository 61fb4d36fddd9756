/*
 * A parcelable record for one user experience attached to a point of interest: the text, a
 * picture, the author's name and avatar, and a like count kept as a string. ListGenericItem
 * carries a list of these and parcels them as part of itself.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class ListPoiExperienceItem implements Parcelable {
	public String id;
	public String poiId;
	public String title;
	public String text;
	public String pictureHashcode;
	public String picturePath;
	public String userName;
	public String userAvatar;
	public String numLikes;

	public ListPoiExperienceItem() {

	}

	/**
	 * The poiId argument comes last here, even though poiId is the second field that is written
	 * and read.
	 */
	public ListPoiExperienceItem(final String id, final String title, final String text, final String pictureHashcode, final String picturePath, final String userName, final String userAvatar, final String numLikes, final String poiId) {
		this.id = id;
		this.title = title;
		this.text = text;
		this.pictureHashcode = pictureHashcode;
		this.picturePath = picturePath;
		this.userName = userName;
		this.userAvatar = userAvatar;
		this.numLikes = numLikes;
		this.poiId = poiId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Write order is id, poiId, title, text, pictureHashcode, picturePath, userName, userAvatar,
	 * numLikes. The Parcel constructor must read in this same order, or values land in the wrong
	 * fields.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(id);
		dest.writeString(poiId);
		dest.writeString(title);
		dest.writeString(text);
		dest.writeString(pictureHashcode);
		dest.writeString(picturePath);
		dest.writeString(userName);
		dest.writeString(userAvatar);
		dest.writeString(numLikes);
	}

	/**
	 * Mirrors writeToParcel field for field; any field added to one method must be added at the
	 * same position in the other.
	 */
	protected ListPoiExperienceItem(final Parcel in) {
		id = in.readString();
		poiId = in.readString();
		title = in.readString();
		text = in.readString();
		pictureHashcode = in.readString();
		picturePath = in.readString();
		userName = in.readString();
		userAvatar = in.readString();
		numLikes = in.readString();
	}

	public static final Creator<ListPoiExperienceItem> CREATOR = new Creator<ListPoiExperienceItem>() {
		@Override
		public ListPoiExperienceItem createFromParcel(final Parcel in) {
			return new ListPoiExperienceItem(in);
		}

		@Override
		public ListPoiExperienceItem[] newArray(final int size) {
			return new ListPoiExperienceItem[size];
		}
	};
}
