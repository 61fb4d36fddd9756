/*
 * Gson model for a friends reply. response holds status, code and data, and data splits into
 * Follower and Following blocks. Each block has a total count and a list of entries, and each
 * entry wraps one User. User is a static nested class and can be created on its own, while the
 * others are inner classes filled only by parsing.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FriendsResult {
    /// ----------------------------
    /// --- Clases para Deserialize
    /// ----------------------------
    public static class User {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("email_hash")
        public String emailHash;
    }

    /**
     * Each entry wraps a User under the User key, so a name is read as entry.User.name.
     */
    public class FollowerLvl1 {
        @SerializedName("User")
        public User User;
    }

    /**
     * total is read apart from the list, so nothing here keeps it equal to the list size.
     */
    public class Follower {
        @SerializedName("total")
        public Integer total;
        @SerializedName("Follower")
        public List<FollowerLvl1> Follower = new ArrayList<FollowerLvl1>();
    }

    public class Following {
        @SerializedName("total")
        public Integer total;
        /**
         * The JSON key is Following but the Java field is Followings; code must use the field
         * name.
         */
        @SerializedName("Following")
        public List<FollowerLvl1> Followings = new ArrayList<FollowerLvl1>();
    }

    public class Data {
        @SerializedName("Follower")
        public Follower Follower;
        @SerializedName("Following")
        public Following Following;
    }

    public class Response {
        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        @SerializedName("data")
        public Data data;
    }

    @SerializedName("response")
    public Response response;
}
