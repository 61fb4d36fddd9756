/*
 * A parcelable set of six boolean flags for a list's state, such as saved, downloaded, downloading
 * or sponsored. Each flag is stored as a single byte, and the flags are read back in the order
 * they were written.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class ListStatus implements Parcelable {
	public boolean isSaved = false;
	public boolean isDownloaded = false;
	public boolean isSponsored = false;
	public boolean isListFromDestination = false;
	public boolean isDownloading = false;
	public boolean finishDownloaded = false;

	public ListStatus() {
	}

	/**
	 * Any non-zero byte reads back as true. The six reads follow the same order as the six writes
	 * in writeToParcel.
	 */
	protected ListStatus(final Parcel in) {
		isSaved = in.readByte() != 0;
		isDownloaded = in.readByte() != 0;
		isSponsored = in.readByte() != 0;
		isListFromDestination = in.readByte() != 0;
		isDownloading = in.readByte() != 0;
		finishDownloaded = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// true is written as 1 and false as 0, so each flag takes one byte in the parcel.
		dest.writeByte((byte) (isSaved ? 1 : 0));
		dest.writeByte((byte) (isDownloaded ? 1 : 0));
		dest.writeByte((byte) (isSponsored ? 1 : 0));
		dest.writeByte((byte) (isListFromDestination ? 1 : 0));
		dest.writeByte((byte) (isDownloading ? 1 : 0));
		dest.writeByte((byte) (finishDownloaded ? 1 : 0));
	}

	public static final Creator<ListStatus> CREATOR = new Creator<ListStatus>() {
		@Override
		public ListStatus createFromParcel(final Parcel in) {
			return new ListStatus(in);
		}

		@Override
		public ListStatus[] newArray(final int size) {
			return new ListStatus[size];
		}
	};
}
