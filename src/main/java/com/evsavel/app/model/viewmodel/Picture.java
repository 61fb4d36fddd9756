/*
 * A parcelable picture reference with a local file path, a remote original-size URL and a remote
 * thumbnail URL, plus flags for device origin and selection. getAvailablePath picks which path to
 * show. It uses the local file when the picture came from the device and the file exists.
 * Otherwise it uses the remote original, unless that holds the literal "false", in which case it
 * uses the thumbnail. equals and hashCode are both based only on the three path strings, so the
 * flags and ids do not affect equality.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FileUtils;

public class Picture implements Parcelable {

	public String id = "";
	public boolean isOriginalDevice = false;
	public String poiId = "";
	public String tripId = "";
	public boolean isSelected = false;

	/**
	 * path to local image
	 */
	String localPath = "";
	/**
	 * url to image at our server. Pre configured for original size.
	 */
	String remoteOriginalPath = "";
	/**
	 * url to image at our server. Pre configured for thumb size.
	 */
	String remoteThumbPath = "";

	/**
	 * Copies every field except tripId, which stays "" in the copy.
	 */
	public Picture(final Picture picture) {
		id = picture.id;
		localPath = picture.localPath;
		remoteOriginalPath = picture.remoteOriginalPath;
		remoteThumbPath = picture.remoteThumbPath;
		isOriginalDevice = picture.isOriginalDevice;
		isSelected = picture.isSelected;
		poiId = picture.poiId;
	}

	/**
	 * Turns null arguments into "". This matters because equals and hashCode call methods on these
	 * strings directly, and the setters do not make the same substitution.
	 */
	public Picture(final String localPath, final String remoteOriginalPath, final String remoteThumbPath) {
		this.localPath = localPath != null ? localPath : "";
		this.remoteOriginalPath = remoteOriginalPath != null ? remoteOriginalPath : "";
		this.remoteThumbPath = remoteThumbPath != null ? remoteThumbPath : "";
	}

	/**
	 * The read order must match writeToParcel. tripId is not part of the parcel, so it comes back
	 * as "".
	 */
	protected Picture(final Parcel in) {
		id = in.readString();
		localPath = in.readString();
		remoteOriginalPath = in.readString();
		remoteThumbPath = in.readString();
		isOriginalDevice = in.readByte() != 0;
		poiId = in.readString();
		isSelected = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(id);
		dest.writeString(localPath);
		dest.writeString(remoteOriginalPath);
		dest.writeString(remoteThumbPath);
		dest.writeByte((byte) (isOriginalDevice ? 1 : 0));
		dest.writeString(poiId);
		dest.writeByte((byte) (isSelected ? 1 : 0));
	}

	public Picture() {

	}

	public static final Creator<Picture> CREATOR = new Creator<Picture>() {
		@Override
		public Picture createFromParcel(final Parcel in) {
			return new Picture(in);
		}

		@Override
		public Picture[] newArray(final int size) {
			return new Picture[size];
		}
	};

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(final String localPath) {
		this.localPath = localPath;
	}

	public String getRemoteOriginalPath() {
		return remoteOriginalPath;
	}

	public void setRemoteOriginalPath(final String remoteOriginalPath) {
		this.remoteOriginalPath = remoteOriginalPath;
	}

	public String getRemoteThumbPath() {
		return remoteThumbPath;
	}

	public void setRemoteThumbPath(final String remoteThumbPath) {
		this.remoteThumbPath = remoteThumbPath;
	}


	/**
	 * Example: with isOriginalDevice true and no file at localPath, control goes through
	 * getAvailablePath(false). That returns remoteOriginalPath, or remoteThumbPath when
	 * remoteOriginalPath equals "false".
	 */
	public String getAvailablePath(){
		if (isOriginalDevice){
			if (FileUtils.fileExists(localPath)){
				return localPath;
			} else {
				return getAvailablePath(false);
			}
		} else {
			if(!remoteOriginalPath.equals("false")){
				return remoteOriginalPath;
			}else{
				return remoteThumbPath;
			}
		}
	}

	/**
	 * When useLocalPicture is true, the local path is returned without checking that the file
	 * exists. When it is false, the same "false" check picks between the original and the
	 * thumbnail URL.
	 */
	public String getAvailablePath(final boolean useLocalPicture) {
		if (useLocalPicture) {
			return localPath;
		} else if (!remoteOriginalPath.equals("false")) {
			return remoteOriginalPath;
		} else {
			return remoteThumbPath;
		}
	}

	/**
	 * Two pictures are equal when all three paths match. id, poiId, tripId and both flags are
	 * ignored, so copies that differ only in selection compare equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Picture)) {
			return false;
		}

		Picture responsePicture = (Picture) o;
		if (getLocalPath().equals(responsePicture.getLocalPath())
				&& getRemoteOriginalPath().equals(responsePicture.getRemoteOriginalPath())
				&& getRemoteThumbPath().equals(responsePicture.getRemoteThumbPath())) {
			return true;
		}

		return false;
	}

	/**
	 * Hashes the same three paths that equals compares, so equal pictures get equal hashes. The
	 * order of the fields here does not matter for that rule.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + getLocalPath().hashCode();
		result = 31 * result + getRemoteThumbPath().hashCode();
		result = 31 * result + getRemoteOriginalPath().hashCode();
		return result;
	}
}
