/*
 * Parcelable snapshot of upload progress that Android components can pass to one another. The set
 * helpers move it forward one step at a time. Each thumbnail call adds one to the thumbnail count,
 * and each original call adds one to the original count and records how many remain. The state
 * field holds the current phase throughout.
 */
package com.evsavel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressState implements Parcelable{

    /**
     * State codes 1–3 and 6–8 go in state, while WIFI_AVAILABLE (4) is the starting value of
     * wifiState, so the codes of the two fields do not overlap.
     */
    public static final int STATE_UPLOADING_THUMBNAILS = 1;
    public static final int STATE_UPLOADING_ORIGINALS = 2;
    public static final int STATE_WAITING_FOR_CLOUD = 3;
    public static final int WIFI_AVAILABLE = 4;
    public static final int WIFI_NOT_AVAILABLE = 5;
    public static final int STATE_FINISHED = 6;
    public static final int STATE_PAUSED = 7;
    public static final int STATE_WAITING_FOR_LOGIN = 8;


    public int state;
    public int wifiState = WIFI_AVAILABLE;
    public int progress;
    public int totalPictures;
    public int currentThumbnailCount;
    public int currentOriginalCount;
    public String text;
    public int originalPicturesLeft;
    public String currentUploadingOriginalId;

    /**
     * Leaves every count at 0 and wifiState at WIFI_AVAILABLE.
     */
    public ProgressState(int status, int percent, String text)
    {
        this.state = status;
        this.progress = percent;
        this.text = text;
    }

    protected ProgressState(Parcel in)
    {
        // Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
        // means changing both methods.
        state = in.readInt();
        wifiState = in.readInt();
        progress = in.readInt();
        totalPictures = in.readInt();
        currentThumbnailCount = in.readInt();
        currentOriginalCount = in.readInt();
        text = in.readString();
        originalPicturesLeft = in.readInt();
        currentUploadingOriginalId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(state);
        dest.writeInt(wifiState);
        dest.writeInt(progress);
        dest.writeInt(totalPictures);
        dest.writeInt(currentThumbnailCount);
        dest.writeInt(currentOriginalCount);
        dest.writeString(text);
        dest.writeInt(originalPicturesLeft);
        dest.writeString(currentUploadingOriginalId);
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<ProgressState> CREATOR
            = new Parcelable.Creator<ProgressState>()
    {
        @Override
        public ProgressState createFromParcel(Parcel in)
        {
            return new ProgressState(in);
        }

        @Override
        public ProgressState[] newArray(int size)
        {
            return new ProgressState[size];
        }
    };

    public void setState(int state)
    {
        this.state = state;
    }

    public void setUploadOriginalState(int originalPicturesLeft, String id)
    {
        setState(STATE_UPLOADING_ORIGINALS);
        currentOriginalCount += 1;
        this.originalPicturesLeft = originalPicturesLeft;
        currentUploadingOriginalId = id;

        // Reaching zero overrides the uploading phase: a call with originalPicturesLeft 0 still
        // counts the picture but leaves state at STATE_FINISHED (6).
        if (originalPicturesLeft == 0)
        {
            setState(STATE_FINISHED);
        }
    }

    public void setUploadThumbsState()
    {
        setState(STATE_UPLOADING_THUMBNAILS);
        currentThumbnailCount += 1;
    }

    public void setWiFiState(int networkSate)
    {
        wifiState = networkSate;
    }
}
