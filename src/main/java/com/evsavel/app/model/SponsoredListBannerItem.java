/*
 * Parcelable group of four display strings for a sponsored list banner, so it can be put in a
 * Bundle or Intent. All four are written and read as strings in one fixed order.
 */
package com.evsavel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SponsoredListBannerItem implements Parcelable
{
    public String text;
    public String textColor;
    public String color;
    public String arrowImage;

    public SponsoredListBannerItem(
            String text,
            String textColor,
            String color,
            String arrowImage)
    {
        this.text = text;
        this.textColor = textColor;
        this.color = color;
        this.arrowImage = arrowImage;
    }
    /**
     * Reads text, textColor, color and arrowImage in the order writeToParcel writes them; if the
     * two methods differ, values land in the wrong fields.
     */
    protected SponsoredListBannerItem(Parcel in)
    {
        text = in.readString();
        textColor = in.readString();
        color = in.readString();
        arrowImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(text);
        dest.writeString(textColor);
        dest.writeString(color);
        dest.writeString(arrowImage);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SponsoredListBannerItem> CREATOR
            = new Parcelable.Creator<SponsoredListBannerItem>()
    {
        @Override
        public SponsoredListBannerItem createFromParcel(Parcel in)
        {
            return new SponsoredListBannerItem(in);
        }

        @Override
        public SponsoredListBannerItem[] newArray(int size)
        {
            return new SponsoredListBannerItem[size];
        }
    };
}
