/*
 * Gson model of one permission entry as the server sends it: Gson fills the private fields from
 * the keys named in each @SerializedName and the getters return them unchanged, so a key the reply
 * lacks leaves its String null and error false.
 */
package com.evsavel.app.data.permissions.model;

import com.google.gson.annotations.SerializedName;

/**
 * One permission of the user (its id is one of PermissionType's), with the texts that the
 * permissions screen shows and its status.
 */
public class Permission {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("status")
    private String status;

    @SerializedName("error")
    private boolean error;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public boolean getError() {
        return error;
    }
}
