/*
 * Holds one group record (a point id and names, an experience text, pictures, point suggestions,
 * time bounds, a reference and flags). It can be filled by Gson from the annotated keys or built
 * in code through the all-fields constructor.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Group {

    @SerializedName("id")
    public String id;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("poi_id")
    public String poiId;
    @SerializedName("poi_name")
    public String poiName;
    @SerializedName("new_poi_name")
    public String newPoiName;
    @SerializedName("experience")
    public String experience;
    @SerializedName("pictures")
    public List<GetTripResult.Picture> pictures = new ArrayList<>();
    @SerializedName("poi_suggestions")
    public List<PoiSuggestion> poiSuggestions = new ArrayList<>();
    /**
     * Time bounds are strings, taken as given. Nothing here checks that min_time is not after
     * max_time.
     */
    @SerializedName("max_time")
    public String maxTime;
    @SerializedName("min_time")
    public String minTime;
    @SerializedName("reference_id")
    public String referenceId;
    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName("deleted")
    public boolean deleted;
    @SerializedName("starred_picture_id")
    public String starredPictureId;

    /**
     * Assigns each argument straight to its field, so the lists are the caller's own objects, not
     * copies, and they replace the empty-list initializers. A null argument leaves that list null.
     * poiSuggestions is the third parameter, ahead of poiId, so positional calls must follow this
     * order, not the field order.
     */
    public Group(String id, String userId, List<PoiSuggestion> poiSuggestions, String poiId, String poiName, String newPoiName, String experience, List<GetTripResult.Picture> pictures, String maxTime, String minTime, String referenceId, boolean deleted, String starredPictureId) {
        this.id = id;
        this.userId = userId;
        this.poiSuggestions = poiSuggestions;
        this.poiId = poiId;
        this.poiName = poiName;
        this.newPoiName = newPoiName;
        this.experience = experience;
        this.pictures = pictures;
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.referenceId = referenceId;
        this.deleted = deleted;
        this.starredPictureId = starredPictureId;
    }
}
