/*
 * Builds the permission requests in the same way as the hotel search. Each method packs a payload
 * map under the server's keys, controller encodes it into a single parameter and builds a Retrofit
 * PermissionsController for it, and the matching endpoint is then called. Only setUserPermissions
 * sends more than the user id: it flattens the permissions into id and status pairs, copies the
 * device fields, and adds the saved ip. Each call builds its own controller, because the encoded
 * payload is given to the builder.
 */
package com.evsavel.app.data.permissions;

import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.permissions.model.Permission;
import com.evsavel.app.data.permissions.model.PermissionsResource;
import com.evsavel.app.data.permissions.model.RemoveCameraResource;
import com.evsavel.app.utils.EnviromentInfo;
import com.evsavel.app.utils.MyDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Single;
import unnamed.StringUtils;

/**
 * The user's permissions as the server keeps them (PermissionsController over the mapi): read,
 * set with the device they were given on, and the removal of the user's camera data.
 */
public class UserPermissionsApiDataSource {

    private final RetrofitBuilder retrofitBuilder;
    private final EnviromentInfo environmentInfo;

    @Inject
    public UserPermissionsApiDataSource(RetrofitBuilder retrofitBuilder, EnviromentInfo environmentInfo) {
        this.retrofitBuilder = retrofitBuilder;
        this.environmentInfo = environmentInfo;
    }

    public Single<PermissionsResource> getUserPermissions(String userId) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("user_id", userId);
        return controller(payload).getPermissions();
    }

    /**
     * Sends whether the user accepted and each permission's id and status, with the device and
     * the ip the app last saw; the answer is the permissions as stored.
     */
    public Single<PermissionsResource> setUserPermissions(String userId, MyDeviceInfo deviceInfo,
                                                          PermissionsResource permissionsResource) {
        // Each Permission is reduced to its id and status; if there are no permissions, an empty
        // array is sent.
        List<Map<String, String>> permissions = new ArrayList<>();
        for (Permission permission : permissionsResource.getPermissions()) {
            Map<String, String> item = new HashMap<>();
            item.put("id", permission.getId());
            item.put("status", permission.getStatus());
            permissions.add(item);
        }
        // The device is sent as a nested map of five fields copied from MyDeviceInfo as they are.
        Map<String, Object> device = new HashMap<>();
        device.put("sdk", deviceInfo.getSdk());
        device.put("device", deviceInfo.getDevice());
        device.put("model", deviceInfo.getModel());
        device.put("brand", deviceInfo.getBrand());
        device.put("type", deviceInfo.getType());

        Map<String, Object> payload = new HashMap<>();
        payload.put("user_id", userId);
        // accepted is copied unchanged from the resource passed in.
        payload.put("accepted", permissionsResource.getAccepted());
        payload.put("permissions", permissions);
        payload.put("device", device);
        // Here the ip sits inside the payload, so unlike the hotel search it is part of the
        // encoded and signed text.
        payload.put("ip", environmentInfo.getSavedIp());
        return controller(payload).setPermissions();
    }

    /**
     * Only the user id is sent; the answer is its own resource type, not PermissionsResource.
     */
    public Single<RemoveCameraResource> removeCamera(String userId) {
        Map<String, Object> payload = new HashMap<>();
        payload.put("user_id", userId);
        return controller(payload).removeCameraData();
    }

    // The payload goes Base64-encoded as one "payload" parameter, which is also what is signed.
    private PermissionsController controller(Map<String, Object> payload) {
        // The same string fills the map entry and the signed text, and the two must match exactly.
        String base64Params = StringUtils.encode(payload);
        HashMap<String, String> realPayload = new HashMap<>();
        realPayload.put("payload", base64Params);
        return retrofitBuilder.build(realPayload, new String[]{"payload=" + base64Params})
                .create(PermissionsController.class);
    }
}
