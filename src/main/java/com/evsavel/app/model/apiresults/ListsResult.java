/*
 * Maps a list response onto Gson fields: a total and a list of Element entries. Each entry bundles
 * a Trip, its Privileges, a Thumbnail, a User and three loosely typed parts.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListsResult {

    /**
     * total is a string kept apart from elements. Nothing here relates it to elements.size().
     */
    @SerializedName("total")
    public String total;
    @SerializedName("elements")
    public List<Element> elements = new ArrayList<>();

    /**
     * patro, content and location are Object, so Gson fills them with generic maps, lists,
     * strings, doubles or booleans, and callers must check types before casting.
     */
    public class Element {

        @SerializedName("Trip")
        public Trip trip;
        @SerializedName("Privileges")
        public Privileges privileges;
        @SerializedName("Patro")
        public Object patro;
        @SerializedName("Thumbnail")
        public Thumbnail thumbnail;
        @SerializedName("Content")
        public Object content;
        @SerializedName("Location")
        public Object location;
        @SerializedName("User")
        public User user;

    }

    /**
     * Integer wrappers here, so an absent flag is null rather than 0. Callers comparing them must
     * handle that before unboxing.
     */
    public class Privileges {

        @SerializedName("could_edit")
        public Integer couldEdit;
        @SerializedName("follower")
        public Integer follower;
        @SerializedName("is_admin")
        public Integer isAdmin;

    }

    public class Thumbnail {

        @SerializedName("hashcode")
        public String hashcode;

    }

    /**
     * The key "private" lands in _private because private is reserved in Java. _private, score,
     * userCount and starred are Object, so they accept a number or a string alike.
     */
    public class Trip {

        @SerializedName("id")
        public String id;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        @SerializedName("private")
        public Object _private;
        @SerializedName("creation_date")
        public String creationDate;
        @SerializedName("score")
        public Object score;
        @SerializedName("last_update")
        public String lastUpdate;
        @SerializedName("last_user_update")
        public String lastUserUpdate;
        @SerializedName("destinations_count")
        public String destinationsCount;
        @SerializedName("poi_count")
        public String poiCount;
        @SerializedName("user_count")
        public Object userCount;
        @SerializedName("url")
        public String url;
        @SerializedName("auto")
        public String auto;
        @SerializedName("saved_date")
        public String savedDate;
        @SerializedName("starred")
        public Object starred;
        @SerializedName("featured_color")
        public String featuredColor;

    }

    /**
     * has_avatar is a string here, unlike the Boolean used for the same key in
     * GetUserSummaryResult.
     */
    public class User {

        @SerializedName("id")
        public String id;
        @SerializedName("username")
        public String username;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("has_avatar")
        public String hasAvatar;
        @SerializedName("suspicious_pois_level")
        public String suspiciousPoisLevel;

    }

}
