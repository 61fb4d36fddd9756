/*
 * Reports dialog views and acceptances to tracking, and turns the user's answers into the server
 * payload. A map of permission ids to booleans becomes a JSON object, which Gson converts into a
 * PermissionsResource that SetUserPermissions sends. The callback closes the view on success and
 * shows an error otherwise.
 */
package com.evsavel.app.ui.permissions.dialog;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.data.permissions.model.PermissionsResource;
import com.evsavel.app.permissions.SetUserPermissions;
import com.evsavel.app.tracking.permissions.PermissionAccept;
import com.evsavel.app.tracking.permissions.PermissionShow;
import com.evsavel.app.ui.listener.DataListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks the dialog and sends the permissions the user accepted in it (each as granted) to the
 * server; the dialog closes when the server took them.
 */
public class PermissionDialogPresenter extends BasePresenter<PermissionDialogView> {

    @Inject SetUserPermissions setUserPermissions;
    @Inject PermissionShow permissionShow;
    @Inject PermissionAccept permissionAccept;

    @Inject
    public PermissionDialogPresenter() {
    }

    public void trackPageView(String permissionId) {
        permissionShow.send();
    }

    public void trackPermissionAccept(String permissionId) {
        permissionAccept.send();
    }

    public void sendAcceptedPermission(Map<String, Boolean> permissions) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            JsonObject permission = new JsonObject();
            permission.addProperty("id", entry.getKey());
            // Only Boolean.TRUE gives "granted"; false and null both give "denied". For example,
            // {a=true, b=null} yields two entries: a granted and b denied.
            permission.addProperty("status", Boolean.TRUE.equals(entry.getValue()) ? "granted" : "denied");
            list.add(permission);
        }
        JsonObject resource = new JsonObject();
        // The payload is always marked accepted, whatever the statuses are, and an empty map sends
        // an empty list.
        resource.addProperty("accepted", true);
        resource.add("permissions", list);
        // Gson maps this tree onto PermissionsResource by field names, so the property names used
        // here must match that class.
        setUserPermissions.setUserPermissions(new Gson().fromJson(resource, PermissionsResource.class),
                new DataListener<PermissionsResource>() {
                    @Override
                    public void onSuccess(PermissionsResource data) {
                        getView().dismiss();
                    }

                    @Override
                    public void onError() {
                        getView().showError();
                    }
                });
    }
}
