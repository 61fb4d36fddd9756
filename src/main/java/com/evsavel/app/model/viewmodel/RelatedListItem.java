/*
 * Parcelable list item holding a title, picture hashcode and id, so it can be passed through
 * Android bundles and intents.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class RelatedListItem implements Parcelable {
    public String pictureHashcode, title, id;

    /**
     * The first two parameters are title then picture hashcode, unlike the order the fields are
     * declared and parcelled.
     */
    public RelatedListItem(String title, String pictureHashcode, String id) {
        this.title = title;
        this.pictureHashcode = pictureHashcode;
        this.id = id;
    }

    public RelatedListItem() {

    }

    public static final Creator<RelatedListItem> CREATOR = new Creator<RelatedListItem>() {
        @Override
        public RelatedListItem createFromParcel(Parcel in ) {
            return new RelatedListItem(in );
        }

        @Override
        public RelatedListItem[] newArray(int size) {
            return new RelatedListItem[size];
        }
    };

    /**
     * Reads strings in the exact order writeToParcel writes them; changing either order alone
     * swaps fields on restore.
     */
    protected RelatedListItem(Parcel in ) {
        pictureHashcode = in .readString();
        title = in .readString();
        id = in .readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pictureHashcode);
        dest.writeString(title);
        dest.writeString(id);
    }
}
