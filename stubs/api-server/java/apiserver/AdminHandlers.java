/*
 * api-server stand-in (see ApiServer): admin paths that fill the content the app only reads
 * (destinations, feature flags, discover results, news, tours, contests, carousel, inspiration),
 * for tests and the README command. Plain JSON bodies; not part of the app's own api.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Router;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AdminHandlers {

    private AdminHandlers() {
    }

    static void register(Router r, Store s) {
        // The app's stats calls (StatsService): each visit or search is kept with its params,
        // readable through GET /_admin/visits and /_admin/searches.
        r.post("/stats/track_visit", q -> {
            s.adminKind("visits").add(ApiServer.GSON.toJsonTree(q.params).getAsJsonObject());
            return Json.data(true);
        });
        r.post("/stats/track_search", q -> {
            s.adminKind("searches").add(ApiServer.GSON.toJsonTree(q.params).getAsJsonObject());
            return Json.data(true);
        });
        r.post("/_admin/reset", q -> {
            s.reset();
            return Json.data(true);
        });
        r.post("/_admin/destinations", q -> {
            Store.Place p = new Store.Place();
            p.id = q.num("id", 0) > 0 ? q.num("id", 0) : s.newId();
            p.name = q.need("name");
            p.level = q.str("level", "city");
            p.zoneId = q.num("zone_id", 0);
            p.countryId = q.num("country_id", 0);
            p.latitude = q.dbl("latitude", 0);
            p.longitude = q.dbl("longitude", 0);
            p.hashcode = q.str("hashcode", "");
            s.places.put(p.id, p);
            return Json.place(p);
        });
        r.add("GET", "/_admin/destinations", q -> {
            JsonArray out = new JsonArray();
            for (Store.Place p : s.places.values()) out.add(ApiServer.GSON.toJsonTree(p));
            return out;
        });
        r.post("/_admin/flags", q -> {
            String name = q.need("flag_name");
            JsonElement v = q.json("value");
            if (v == null) throw new ApiError(400, "missing value");
            s.flags.put(name, v);
            return Json.obj("flag_name", name, "value", v);
        });
        r.add("GET", "/_admin/flags", q -> ApiServer.GSON.toJsonTree(s.flags));
        r.post("/_admin/{kind}", q -> {
            if (q.body == null || !q.body.isJsonObject()) throw new ApiError(400, "a JSON object is needed");
            JsonObject o = q.body.getAsJsonObject();
            s.adminKind(q.vars.get("kind")).add(o);
            return o;
        });
        r.add("GET", "/_admin/{kind}", q -> {
            String kind = q.vars.get("kind");
            switch (kind) {
                case "users":
                    return view(s.users.values());
                case "pois":
                    return view(s.pois.values());
                case "lists":
                    return view(s.lists.values());
                case "trips":
                    return view(s.trips.values());
                case "feedback":
                    return Json.arr(s.feedback);
                case "tracking":
                    return Json.arr(s.tracking);
                case "reports":
                    return Json.arr(s.reports);
                default:
                    return Json.arr(s.adminKind(kind));
            }
        });
    }

    private static JsonArray view(java.util.Collection<?> items) {
        JsonArray out = new JsonArray();
        for (Object o : items) {
            JsonObject j = ApiServer.GSON.toJsonTree(o).getAsJsonObject();
            j.remove("password");
            j.remove("bytes");
            out.add(j);
        }
        return out;
    }

}
