/*
 * Builds a list screen's state from a ListTripItem and passes it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel go through the fields in the same order, so
 * a field added to one must be added at the same position in the other.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListCategoryViewModel implements Parcelable {

  public String category = "";
  public List<ListGenericItem> poiList = new ArrayList<>();
  public ListStatus listStatus = new ListStatus();
  public SponsorConfig sponsorConfig = new SponsorConfig();
  public String listId;
  public String listTitle = "";
  public String linkUrl  = "";
  public List<RelatedListItem> relatedList = new ArrayList<>();
  public boolean isAdminMode = false;
  public int destinationCount = 0;
  public String locationId;
  public String locationLevel;

  /**
   * Copies references, not copies, of the model's related list, status and sponsor configuration,
   * so later changes to those objects show in both. destinationCount is the size of the model's
   * POI destination name list, e.g. three names give 3. category and poiList keep their empty
   * defaults. A null isAdminMode throws NullPointerException on unboxing.
   */
  public ListCategoryViewModel(ListTripItem model, Boolean isAdminMode) {
    this.isAdminMode = isAdminMode;
    relatedList = model.relatedDestination;
    destinationCount = model.getPoisDestinationNames().size();
    linkUrl = model.linkUrl;
    listId = model.id;
    listStatus = model.listStatus;
    listTitle = model.title;
    locationId = model.locationId;
    locationLevel = model.locationLevel;
    sponsorConfig = model.sponsorConfig;

  }

  /**
   * Both lists are read into new ArrayLists, so after unparcelling they are never null. Their
   * elements must be types Parcel.writeValue can write.
   */
  protected ListCategoryViewModel(Parcel in) {
    category = in.readString();
    poiList = new ArrayList<ListGenericItem>();
    in.readList(poiList, ListGenericItem.class.getClassLoader());
    // listStatus and sponsorConfig go through writeParcelable and readParcelable, so a null value
    // is written as null and read back as null.
    listStatus = in.readParcelable(ListStatus.class.getClassLoader());
    sponsorConfig = in.readParcelable(SponsorConfig.class.getClassLoader());
    listId = in.readString();
    listTitle = in.readString();
    linkUrl = in.readString();
    relatedList = new ArrayList<RelatedListItem>();
    in.readList(relatedList, RelatedListItem.class.getClassLoader());
    isAdminMode = in.readByte() != 0;
    destinationCount = in.readInt();
    locationId = in.readString();
    locationLevel = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(category);
    dest.writeList(poiList);
    dest.writeParcelable(listStatus, flags);
    dest.writeParcelable(sponsorConfig, flags);
    dest.writeString(listId);
    dest.writeString(listTitle);
    dest.writeString(linkUrl);
    dest.writeList(relatedList);
    // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads back as
    // true.
    dest.writeByte(isAdminMode ? (byte) 1 : (byte) 0);
    dest.writeInt(destinationCount);
    dest.writeString(locationId);
    dest.writeString(locationLevel);
  }

  public static final Parcelable.Creator<ListCategoryViewModel> CREATOR = new Parcelable.Creator<ListCategoryViewModel>() {
    @Override
    public ListCategoryViewModel createFromParcel(Parcel in) {
      return new ListCategoryViewModel(in);
    }

    @Override
    public ListCategoryViewModel[] newArray(int size) {
      return new ListCategoryViewModel[size];
    }
  };
}
