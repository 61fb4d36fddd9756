/*
 * Parcelable sponsor settings for a trip: claim text, its background and text colours, and a link,
 * all as strings.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class SponsorConfig implements Parcelable {

    public String id;
    public String tripId;
    public String claim;
    public String claimBackgroundColor;
    public String claimTextColor;
    public String link;

    /**
     * Public no-arg constructor leaves every field null for callers that fill it directly.
     */
    public SponsorConfig() {

    }

    public static final Parcelable.Creator<SponsorConfig> CREATOR =
        new Parcelable.Creator<SponsorConfig>() {
            @Override
            public SponsorConfig createFromParcel(Parcel in) {
                return new SponsorConfig(in);
            }

            @Override
            public SponsorConfig[] newArray(int size) {
                return new SponsorConfig[size];
            }
        };

    /**
     * Fields are read in the same six-step order writeToParcel uses; the Parcel carries no field
     * names, so the two lists must stay in step.
     */
    protected SponsorConfig(Parcel in) {
        id = in .readString();
        tripId = in .readString();
        claim = in .readString();
        claimBackgroundColor = in .readString();
        claimTextColor = in .readString();
        link = in .readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tripId);
        dest.writeString(claim);
        dest.writeString(claimBackgroundColor);
        dest.writeString(claimTextColor);
        dest.writeString(link);
    }

}
