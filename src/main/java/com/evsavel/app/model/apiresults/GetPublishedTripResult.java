/*
 * Holds the summary of a published trip as Gson reads it, reusing PreviewResult's nested UserInfo
 * and BackgroundPicture types for the user and background_picture keys. Wrapper types leave each
 * field null when its key is absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class GetPublishedTripResult {

    @SerializedName("trip_name")
    public String tripName;

    @SerializedName("user")
    public PreviewResult.UserInfo user;

    @SerializedName("num_likes")
    public Integer numLikes;

    @SerializedName("id")
    public String id;

    @SerializedName("background_picture")
    public PreviewResult.BackgroundPicture backgroundPicture;

    @SerializedName("trip_completed")
    public Boolean tripCompleted;

    @SerializedName("arrival_time")
    public Long arrivalTime;

    @SerializedName("departure_time")
    public Long departureTime;

    @SerializedName("total_pictures")
    public Integer totalPictures;

    @SerializedName("is_published")
    public Boolean isPublished;

    @SerializedName("is_original_device")
    public Boolean isOriginalDevice;

    /**
     * The JSON key public is a Java keyword, so the field carries a leading underscore.
     */
    @SerializedName("public")
    public Boolean _public;

}
