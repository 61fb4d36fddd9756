/*
 * Gson model holding the reply's data flag; a reply without that key reads as false, the same as
 * "not done".
 */
package com.evsavel.app.data.permissions.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to removing what the camera kept of a user (and to deactivating or deleting
 * an account): whether it was done.
 */
public class RemoveCameraResource {

    @SerializedName("data")
    private boolean data;

    public boolean getData() {
        return data;
    }
}
