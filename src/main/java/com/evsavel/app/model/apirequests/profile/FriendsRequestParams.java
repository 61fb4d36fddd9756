/*
 * Holds the query values for a friends request, each public field written under its snake_case
 * key, e.g. currentUserId as current_user_id.
 */
package com.evsavel.app.model.apirequests.profile;

import com.google.gson.annotations.SerializedName;

public class FriendsRequestParams {
    /// ----------------------------
    /// --- Factoria
    /// ----------------------------
    /*
    * Constructor
    */
    public FriendsRequestParams(){}

    /// ----------------------------
    /// --- Atributos
    /// ----------------------------

    @SerializedName("current_user_id")
    public String currentUserId;
    @SerializedName("filter")
    public String filter;
    @SerializedName("limit")
    public Integer limit;
    @SerializedName("order")
    public String order;
    /**
     * page and limit are Integer rather than int, so they can stay null when a request does not
     * set them.
     */
    @SerializedName("page")
    public Integer page;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("username")
    public String userName;
}
