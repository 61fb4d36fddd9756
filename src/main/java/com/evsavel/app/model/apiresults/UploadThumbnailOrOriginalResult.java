/*
 * Flat record of a picture's ids, urls, coordinates, times and upload flags. Several Java names
 * differ from their keys: thumbUrl reads url_thumbnail, originalUrl reads url, and fileUploaded
 * reads uploaded. Key casing mixes snake_case with camelCase, as in postTime and updatedTime.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class UploadThumbnailOrOriginalResult {

    @SerializedName("id")
    public String id;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("url_thumbnail")
    public String thumbUrl;
    @SerializedName("local_reference")
    public String localReference;
    @SerializedName("url")
    public String originalUrl;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("take_time")
    public String takeTime;
    @SerializedName("postTime")
    public String postTime;
    @SerializedName("deleted")
    public String deleted;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("evsavelPictureId")
    public String evsavelPictureId;
    @SerializedName("reference_id")
    public String referenceId;
    /**
     * The three flags are Boolean wrappers and stay null when absent, so test them with
     * Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("upload_trip_originals_complete")
    public Boolean tripIdUploadComplete;
    @SerializedName("uploaded")
    public Boolean fileUploaded;
    @SerializedName("thumb_uploaded")
    public Boolean thumbUploaded;
}
