/*
 * Carries a group trip id with a POI id and name between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the three strings in the same order, id, poiId,
 * poiName; changing one order without the other swaps the values on reading.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupTripInfo implements Parcelable {

  public String id;
  public String poiId;
  public String poiName;

  protected GroupTripInfo(Parcel in) {
    id = in.readString();
    poiId = in.readString();
    poiName = in.readString();
  }

  public GroupTripInfo() {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(poiId);
    dest.writeString(poiName);
  }

  public static final Parcelable.Creator<GroupTripInfo> CREATOR = new Parcelable.Creator<GroupTripInfo>() {
    @Override
    public GroupTripInfo createFromParcel(Parcel in) {
      return new GroupTripInfo(in);
    }

    @Override
    public GroupTripInfo[] newArray(int size) {
      return new GroupTripInfo[size];
    }
  };
}
