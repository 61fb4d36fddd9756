/*
 * Gson target pairing a map string, an experience count read from totalExperiences (0 when absent)
 * and a User with id and avatar.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class MapUserInfo {

    @SerializedName("map")
    public String map;

    @SerializedName("totalExperiences")
    public int numExperiences;

    @SerializedName("User")
    public User user;

    public class User {

        @SerializedName("id")
        public long id;

        @SerializedName("avatar")
        public String avatar;

    }
}
