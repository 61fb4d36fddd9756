/*
 * Maps a user profile JSON object onto public fields through Gson, one field per key, with the
 * follow and content counts grouped in the nested Summary.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class GetUserSummaryResult {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("username")
    public String username;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("has_avatar")
    public Boolean hasAvatar;
    @SerializedName("summary")
    public Summary summary;
    @SerializedName("about")
    public String about;
    @SerializedName("blog")
    public String blog;

    /**
     * Boolean wrappers such as this and hasAvatar stay null when their key is absent, so callers
     * must treat null apart from false.
     */
    @SerializedName("is_followed")
    public Boolean isFollowed;

    /**
     * The counts are primitive ints, so a key missing from the JSON reads as 0 rather than null.
     */
    public class Summary {

        @SerializedName("trips")
        public int trips;
        @SerializedName("lists")
        public int lists;
        @SerializedName("pois")
        public int pois;
        @SerializedName("followers")
        public int followers;
        @SerializedName("following")
        public int following;

    }
}
