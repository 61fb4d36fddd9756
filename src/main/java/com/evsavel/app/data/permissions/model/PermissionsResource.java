/*
 * Gson model of the permissions reply; a reply without the accepted key reads as false, the same
 * as a refusal.
 */
package com.evsavel.app.data.permissions.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's permissions as the server keeps them: whether the user accepted them, and each
 * permission with its status.
 */
public class PermissionsResource {

    @SerializedName("accepted")
    private boolean accepted;

    @SerializedName("permissions")
    private List<Permission> permissions = new ArrayList<>();

    public boolean getAccepted() {
        return accepted;
    }

    /**
     * An explicit "permissions": null overwrites the initialised list, so a fresh empty list is
     * returned instead; callers can loop without a null check, but anything added to that fallback
     * list is lost.
     */
    public List<Permission> getPermissions() {
        return permissions == null ? new ArrayList<Permission>() : permissions;
    }
}
