/*
 * api-server stand-in (see ApiServer): the user's permissions (the app's PermissionsController:
 * /user/permissions/get and /set, as PermissionsResource) and the removal of a user's camera data
 * (/camera/user/delete).
 */
package apiserver;

import apiserver.ApiServer.Router;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class PermissionsHandlers {

    /** The permissions the server knows (the app's PermissionType ids) and their texts. */
    static final Map<String, String[]> KNOWN = new LinkedHashMap<>();

    static {
        KNOWN.put("3", new String[]{"Location", "Use your location to customise what you see"});
        KNOWN.put("4", new String[]{"Tracking", "Record how you use the app"});
        KNOWN.put("5", new String[]{"Gallery", "Read your gallery to customise what you see"});
        KNOWN.put("6", new String[]{"Terms of service", "Accept the terms of service"});
    }

    /** The status of a permission the user has not answered yet. */
    static final String PENDING = "pending";

    private PermissionsHandlers() {
    }

    static void register(Router r, Store s) {
        r.post("/user/permissions/get", q -> resource(q.needUser()));
        // Sets what the app sends: "accepted" and each {id, status}; an unknown id is answered
        // back with error true and not kept.
        r.post("/user/permissions/set", q -> {
            Store.User u = q.needUser();
            String accepted = q.str("accepted");
            if (accepted != null) u.permissionsAccepted = Boolean.parseBoolean(accepted) || "1".equals(accepted);
            JsonArray errors = new JsonArray();
            JsonElement sent = q.json("permissions");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    if (!e.isJsonObject()) continue;
                    JsonObject p = e.getAsJsonObject();
                    String id = p.has("id") && !p.get("id").isJsonNull() ? p.get("id").getAsString() : "";
                    String status = p.has("status") && !p.get("status").isJsonNull() ? p.get("status").getAsString() : null;
                    if (KNOWN.containsKey(id) && status != null) {
                        u.permissionStatus.put(id, status);
                    } else {
                        errors.add(Json.obj("id", id, "name", "", "description", "", "status", status, "error", true));
                    }
                }
            }
            JsonObject out = resource(u);
            for (JsonElement e : errors) out.getAsJsonArray("permissions").add(e);
            return out;
        });
        // RemoveCameraResource: the user's camera processes, trips, groups and pictures are gone
        r.post("/camera/user/delete", q -> {
            Store.User u = q.needUser();
            s.processes.values().removeIf(p -> p.userId == u.id);
            s.trips.values().removeIf(t -> t.userId == u.id);
            s.groups.values().removeIf(g -> g.userId == u.id);
            s.camPictures.values().removeIf(p -> p.userId == u.id);
            return Json.data(true);
        });
    }

    /** PermissionsResource: {accepted, permissions:[{id,name,description,status,error}]}. */
    static JsonObject resource(Store.User u) {
        JsonArray permissions = new JsonArray();
        for (Map.Entry<String, String[]> k : KNOWN.entrySet()) {
            permissions.add(Json.obj("id", k.getKey(), "name", k.getValue()[0], "description", k.getValue()[1],
                    "status", u.permissionStatus.getOrDefault(k.getKey(), PENDING), "error", false));
        }
        return Json.obj("accepted", u.permissionsAccepted, "permissions", permissions);
    }
}
