/*
 * api-server stand-in (see ApiServer): discover, destinations and the app's other read paths --
 * DiscoverController (/recommendation/...), DestinationController, FeaturedFlagsController and the
 * flag readers (awards, banner, tours), MobileController, MinplumController, NewsController,
 * ToursController (/activities/...) and FacebookController (/me/feed).
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Router;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class DiscoverHandlers {

    static final int TOURS_PAGE_SIZE = 10;

    private DiscoverHandlers() {
    }

    static void register(Router r, Store s) {
        // ---- discover: a search gives an id (uip), whose results are read after ----
        r.post("/recommendation/search", q -> {
            String uip = "uip-" + s.newId();
            JsonObject params = new JsonObject();
            for (String k : new String[]{"latitude", "longitude", "user_id", "ip", "user_seed", "engine_version"}) {
                params.addProperty(k, q.str(k));
            }
            s.searches.put(uip, params);
            return Json.obj("uip", uip);
        });
        r.post("/recommendation/get", q -> {
            String uip = q.need("uip");
            JsonObject search = s.searches.get(uip);
            if (search == null) throw new ApiError(459, "no search " + uip);
            return recommendations(s, q, search, uip);
        });

        // ---- destinations ----
        r.post("/destination/multisearcher", q -> {
            String input = q.str("input", "").trim().toLowerCase();
            boolean citiesOnly = "cities".equals(q.str("mode"));
            List<JsonObject> out = new ArrayList<>();
            // nothing typed matches nothing: the searcher answers an empty list
            if (input.isEmpty()) return Json.ok(out);
            for (Store.Place p : s.places.values()) {
                if (citiesOnly && !"city".equals(p.level)) continue;
                if (p.name.toLowerCase().contains(input)) out.add(searchItem(s, p));
            }
            if (!citiesOnly) {
                for (Store.Poi p : s.pois.values()) {
                    if (!p.name.toLowerCase().contains(input)) continue;
                    Store.Place city = s.places.get(p.cityId);
                    out.add(Json.obj("id", Json.s(p.id), "real_id", Json.s(p.id), "value", p.name,
                            "info", city == null ? p.address : city.name, "uri", "poi/" + p.id, "type", "poi", "icon", "poi",
                            "media", Json.poiHashcode(s, p.id).isEmpty() ? "" : Json.pictureUrl(q.baseUrl, Json.poiHashcode(s, p.id)),
                            "hashcode", Json.poiHashcode(s, p.id), "city_id", Json.s(p.cityId),
                            "zone_id", Json.s(city == null ? 0 : city.zoneId), "country_id", Json.s(city == null ? 0 : city.countryId),
                            "region_id", "0"));
                }
            }
            long limit = q.num("limit", 0);
            if (limit > 0 && out.size() > limit) out = out.subList(0, (int) limit);
            return Json.ok(out);
        });
        r.post("/destination/get/by-geo", q -> {
            Store.Place city = nearestCity(s, q.dbl("latitude", 0), q.dbl("longitude", 0));
            double max = q.dbl("distance", 0);
            if (city == null || (max > 0 && PoisHandlers.distance(q.dbl("latitude", 0), q.dbl("longitude", 0), city.latitude, city.longitude) > max)) {
                throw new ApiError(404, "no city there");
            }
            return Json.obj("City", Json.obj("id", city.id, "name", city.name),
                    "Zone", Json.place(s.places.get(city.zoneId)), "Country", Json.place(s.places.get(city.countryId)),
                    "Level", "c", "Picture", Json.obj("id", "0", "hashcode", city.hashcode, "base_color", ""));
        });
        r.post("/mobile/suggest_home_town", q -> {
            String input = q.str("input", "").trim().toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Place p : s.places.values()) {
                if ("city".equals(p.level) && p.name.toLowerCase().contains(input)) {
                    out.add(Json.obj("City", Json.place(p), "Zone", Json.place(s.places.get(p.zoneId))));
                }
            }
            long limit = q.num("limit", 0);
            if (limit > 0 && out.size() > limit) out = out.subList(0, (int) limit);
            return Json.ok(out);
        });

        // ---- feature flags: the value stored under flag_name, as the reader's model has it ----
        r.post("/featured-flags/get", q -> {
            String name = q.need("flag_name");
            JsonElement v = s.flags.get(name);
            if (v == null) throw new ApiError(404, "flag not set: " + name);
            return v;
        });

        // ---- mobile ----
        r.post("/mobile/get_contest_module_by_type", q -> {
            String type = q.str("type", "profile");
            for (JsonObject c : s.adminKind("contests")) {
                if (!c.has("type") || type.equals(c.get("type").getAsString())) return Json.ok(c);
            }
            return Json.ok(null);
        });
        r.post("/mobile/send_app_feedback", q -> {
            if (q.str("feedback") == null) throw new ApiError(400, "missing feedback");
            s.feedback.add(Json.obj("user_id", q.str("user_id"), "user_email", q.str("user_email"), "feedback", q.str("feedback"),
                    "platform", q.str("platform"), "extra_device", q.str("extra_device"), "time", Store.now()));
            return Json.ok("ok");
        });
        r.post("/mobile/get_inspirator_home", q -> Json.ok(s.adminKind("inspiration")));
        // GetWidgetSelectionList: the user's lists as widget trips
        r.post("/mobile/get_widget_info", q -> {
            Store.User u = q.needUser();
            JsonArray out = new JsonArray();
            for (Store.AppList l : s.lists.values()) {
                if (l.ownerId != u.id && !l.subscribers.contains(u.id)) continue;
                JsonArray users = new JsonArray();
                users.add(Json.obj("User", Json.userMini(s.users.get(l.ownerId)), "is_admin", "1"));
                out.add(Json.obj("Trip", Json.listTrip(s, l, u), "Thumbnail", Json.obj("hashcode", Json.listHashcode(s, l)),
                        "Privileges", Json.obj("could_edit", l.ownerId == u.id ? 1 : 0, "follower", l.subscribers.contains(u.id) ? 1 : 0,
                                "is_admin", l.ownerId == u.id ? 1 : 0),
                        "Permission", l.ownerId == u.id ? "admin" : "follower", "Users", users));
            }
            return Json.ok(out);
        });

        // ---- tracking and social ----
        r.post("/tracking/minplum/received", q -> track(s, q, "received"));
        r.post("/tracking/minplum/open", q -> track(s, q, "open"));
        r.post("/me/feed", q -> {
            JsonObject post = Json.obj("id", Json.s(s.newId()), "message", q.str("message"), "time", Store.now());
            s.wallPosts.add(post);
            return Json.obj("id", post.get("id"));
        });

        // ---- news and tours (activities), filled through /_admin; ToursController's obfuscated
        // annotation (@hqg) does not tell GET from POST, so both are taken ----
        r.post("/news/collect", q -> s.adminKind("news"));
        r.add("ANY", "/activities/list/get/by-poi-id", q -> toursOfPoi(s, q.needNum("poi_id")));
        r.add("ANY", "/activities/list/get/by-location", q -> {
            long location = q.num("location_id", q.num("city_id", 0));
            // a place's tours (no location given): those of the place
            if (location == 0 && q.num("poi_id", 0) > 0) return toursOfPoi(s, q.num("poi_id", 0));
            double lat = q.dbl("latitude", Double.NaN);
            double lon = q.dbl("longitude", Double.NaN);
            JsonArray out = new JsonArray();
            for (JsonObject t : s.adminKind("tours")) {
                boolean here = location > 0 && t.has("city_id") && t.get("city_id").getAsLong() == location;
                if (!here && !Double.isNaN(lat) && t.has("latitude") && t.has("longitude")) {
                    here = PoisHandlers.distance(lat, lon, t.get("latitude").getAsDouble(), t.get("longitude").getAsDouble())
                            <= q.dbl("distance", 10000);
                }
                if (here) out.add(t);
            }
            // with a page (from 1), ten tours a page; past the end an empty page
            long page = q.num("page", 0);
            if (page <= 0) return out;
            JsonArray slice = new JsonArray();
            for (int i = (int) (page - 1) * TOURS_PAGE_SIZE; i < out.size() && i < page * TOURS_PAGE_SIZE; i++) slice.add(out.get(i));
            return slice;
        });
        // the starred tours of the place's city (else of its zone, else of its country)
        r.add("ANY", "/activities/render/get-star-module", q -> {
            JsonArray out = new JsonArray();
            long city = q.num("city_id", 0), zone = q.num("zone_id", 0), country = q.num("country_id", 0);
            for (JsonObject t : s.adminKind("tours")) {
                if (!t.has("star") || !t.get("star").getAsBoolean() || !t.has("city_id")) continue;
                Store.Place at = s.places.get(t.get("city_id").getAsLong());
                if (city > 0 ? t.get("city_id").getAsLong() == city : at != null && (zone > 0 ? at.zoneId == zone : at.countryId == country)) out.add(t);
            }
            return out;
        });
        r.add("ANY", "/activities/render/get", q -> {
            String id = q.need("id");
            for (JsonObject t : s.adminKind("tours")) if (t.has("id") && id.equals(t.get("id").getAsString())) return t;
            throw new ApiError(404, "unknown tour " + id);
        });
    }

    static JsonArray toursOfPoi(Store s, long poiId) {
        JsonArray out = new JsonArray();
        for (JsonObject t : s.adminKind("tours")) {
            if (t.has("poi_id") && t.get("poi_id").getAsLong() == poiId) out.add(t);
        }
        return out;
    }

    private static Object track(Store s, Req q, String kind) {
        s.tracking.add(Json.obj("kind", kind, "payload", q.payload, "evsavel_app_id", q.str("evsavel_app_id"), "time", Store.now()));
        return Json.obj("data", "ok");
    }

    static Store.Place nearestCity(Store s, double lat, double lon) {
        Store.Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Store.Place p : s.places.values()) {
            if (!"city".equals(p.level)) continue;
            double d = PoisHandlers.distance(lat, lon, p.latitude, p.longitude);
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    /** DestinationMultisearcherResult of a city, zone or country. */
    private static JsonObject searchItem(Store s, Store.Place p) {
        // the type names the app's SearcherElement.ElementType reads (city, zone, country)
        String type = "city".equals(p.level) ? "city" : "zone".equals(p.level) ? "zone" : "country";
        Store.Place country = s.places.get(p.countryId);
        return Json.obj("id", Json.s(p.id), "real_id", Json.s(p.id), "value", p.name,
                "info", country == null ? "" : country.name, "uri", p.level + "/" + p.id, "type", type, "icon", p.level,
                "media", "", "hashcode", p.hashcode,
                "city_id", Json.s("city".equals(p.level) ? p.id : 0), "zone_id", Json.s("zone".equals(p.level) ? p.id : p.zoneId),
                "country_id", Json.s("country".equals(p.level) ? p.id : p.countryId), "region_id", "0");
    }

    private static JsonObject element(String type, String id, String name, String subname, String image, int count, Boolean saved) {
        return Json.obj("type", type, "url", type + "/" + id, "image", image, "name", name, "subname", subname, "id", id,
                "count", count, "avatar", null, "color", null, "saved", saved, "located_id", id);
    }

    private static JsonObject title(String text) {
        return Json.obj("text", text, "replaces", new JsonArray());
    }

    /**
     * GetRecommendationsResult: the results stored through /_admin/recommendations, then the
     * places near the search point, the newest public lists and the destinations, from the store.
     */
    private static JsonObject recommendations(Store s, Req q, JsonObject search, String uip) {
        Store.User viewer = s.users.get(Req.parseId(search.has("user_id") && !search.get("user_id").isJsonNull()
                ? search.get("user_id").getAsString() : "-1"));
        JsonArray results = new JsonArray();
        for (JsonObject o : s.adminKind("recommendations")) results.add(o);

        Req at = new Req();
        for (String k : new String[]{"latitude", "longitude"}) {
            if (search.has(k) && !search.get(k).isJsonNull()) at.params.put(k, search.get(k).getAsString());
        }
        List<JsonObject> pois = new ArrayList<>();
        for (Store.Poi p : PoisHandlers.nearPois(s, at, 10000)) {
            String hash = Json.poiHashcode(s, p.id);
            Store.Place city = s.places.get(p.cityId);
            pois.add(element("poi", Json.s(p.id), p.name, city == null ? p.address : city.name,
                    hash.isEmpty() ? "" : Json.pictureUrl(q.baseUrl, hash), s.experiencesOfPoi(p.id).size(),
                    viewer != null && Json.savedBy(s, p.id, viewer.id)));
        }
        if (!pois.isEmpty()) results.add(Json.obj("title", title("Near you"), "subtitle", title(""), "type", "pois",
                "elements", pois, "score", 100, "engine", "nearby", "sponsored", null));

        List<JsonObject> lists = new ArrayList<>();
        List<Store.AppList> all = new ArrayList<>(s.lists.values());
        all.sort((a, b) -> Long.compare(b.updated, a.updated));
        for (Store.AppList l : all) {
            if (l.isPrivate || l.poiIds.isEmpty()) continue;
            Store.User owner = s.users.get(l.ownerId);
            String hash = Json.listHashcode(s, l);
            lists.add(element("list", Json.s(l.id), l.name, owner == null ? "" : owner.name,
                    hash.isEmpty() ? "" : Json.pictureUrl(q.baseUrl, hash), l.poiIds.size(),
                    viewer != null && l.subscribers.contains(viewer.id)));
        }
        if (!lists.isEmpty()) results.add(Json.obj("title", title("Lists"), "subtitle", title(""), "type", "lists",
                "elements", lists, "score", 90, "engine", "lists", "sponsored", null));

        List<JsonObject> cities = new ArrayList<>();
        for (Store.Place p : s.places.values()) {
            if (!"city".equals(p.level)) continue;
            int count = 0;
            for (Store.Poi poi : s.pois.values()) if (poi.cityId == p.id) count++;
            cities.add(element("city", Json.s(p.id), p.name, Json.place(s.places.get(p.countryId)).get("name").getAsString(),
                    p.hashcode.isEmpty() ? "" : Json.pictureUrl(q.baseUrl, p.hashcode), count, null));
        }
        if (!cities.isEmpty()) results.add(Json.obj("title", title("Destinations"), "subtitle", title(""), "type", "destinations",
                "elements", cities, "score", 80, "engine", "destinations", "sponsored", null));

        return Json.obj("engines", Json.obj("total", 3, "completed", 3), "search_status", "completed", "ref", uip, "results", results);
    }
}
