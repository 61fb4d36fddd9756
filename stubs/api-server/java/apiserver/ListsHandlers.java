/*
 * api-server stand-in (see ApiServer): saved lists of places -- the app's ListController and
 * TripsController (/list/..., /trips/delete_trip) calls.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Router;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ListsHandlers {

    private ListsHandlers() {
    }

    static void register(Router r, Store s) {
        // ListsResult: the lists a user made or saved
        r.post("/list/get-by-userid", q -> {
            Store.User u = q.needUser();
            List<JsonObject> out = new ArrayList<>();
            for (Store.AppList l : listsOf(s, q, u)) out.add(Json.listElement(s, q.baseUrl, l, u, !q.bool("only_lists")));
            List<JsonObject> page = UsersHandlers.page(out, q);
            return Json.obj("total", Json.s(out.size()), "elements", page);
        });
        // GetSavedTripsResult: the short form, telling whether each list holds poi_id
        r.post("/list/get-by-user", q -> {
            Store.User u = q.needUser();
            long poiId = q.num("poi_id", -1);
            List<JsonObject> out = new ArrayList<>();
            for (Store.AppList l : listsOf(s, q, u)) {
                long city = Json.firstCity(s, l);
                Store.Place c = s.places.get(city);
                JsonObject trip = Json.obj(
                        "Trip", Json.obj("id", Json.s(l.id), "name", l.name, "last_update", Json.date(l.updated),
                                "poi_count", Json.s(l.poiIds.size()),
                                "destinations_count", Json.listTrip(s, l, u).get("destinations_count")),
                        "Thumbnail", Json.obj("hashcode", Json.listHashcode(s, l)),
                        "Location", Json.obj("city_id", Json.s(city), "zone_id", Json.s(c == null ? 0 : c.zoneId),
                                "country_id", Json.s(c == null ? 0 : c.countryId)),
                        "Owner", Json.obj("id", Json.s(l.ownerId)));
                out.add(Json.obj("Trip", trip, "poi_contained", l.poiIds.contains(poiId), "trip_id", Json.s(l.id)));
            }
            return Json.obj("total", Json.s(out.size()), "elements", UsersHandlers.page(out, q));
        });
        // SavePoiResult: without trip_id the place joins the user's list of its city (of that
        // name, when one is given), or a new list made for it
        r.post("/list/poi/save", q -> {
            Store.User u = q.needUser();
            Store.Poi p = PoisHandlers.poi(s, q.needNum("poi_id"));
            boolean created = false;
            Store.AppList l = null;
            if (q.str("trip_id") == null) {
                Store.Place city = s.places.get(p.cityId);
                String name = q.str("name", city == null ? p.name : city.name);
                for (Store.AppList o : s.lists.values()) {
                    if (l == null && o.ownerId == u.id && Json.firstCity(s, o) == p.cityId
                            && (q.str("name") == null || o.name.equals(name))) l = o;
                }
                created = l == null;
                if (created) l = newList(s, u, name);
            } else {
                l = ownList(s, q, u);
            }
            if (!l.poiIds.contains(p.id)) {
                l.poiIds.add(p.id);
                l.updated = Store.now();
            }
            return Json.obj("trip", Json.listElement(s, q.baseUrl, l, u, true), "newList", created, "confirmation", true);
        });
        // GetListResponse
        r.post("/list/get", q -> {
            Store.User u = q.user();
            Store.AppList l = list(s, q.needNum("trip_id"));
            if (l.isPrivate && (u == null || u.id != l.ownerId)) throw new ApiError(464, "private list");
            return listScreen(s, l, Json.listElement(s, q.baseUrl, l, u, true));
        });
        // removing or moving a list's last place deletes the list (the list screen makes no delete-list call of its own)
        r.post("/list/poi/delete", q -> {
            Store.AppList l = ownList(s, q, q.needUser());
            boolean removed = l.poiIds.remove(Long.valueOf(q.needNum("poi_id")));
            if (removed) l.updated = Store.now();
            if (removed && l.poiIds.isEmpty()) s.lists.remove(l.id);
            return Json.data(removed);
        });
        // the owner deletes the list; anyone else stops saving it
        r.post("/list/delete", q -> {
            Store.User u = q.needUser();
            Store.AppList l = list(s, q.needNum("trip_id"));
            if (l.ownerId == u.id) s.lists.remove(l.id);
            else if (!l.subscribers.remove(u.id)) throw new ApiError(464, "not your list");
            return Json.data(true);
        });
        r.post("/list/rename", q -> {
            Store.AppList l = ownList(s, q, q.needUser());
            l.name = q.need("new_name");
            l.updated = Store.now();
            return Json.data(true);
        });
        // MergeListResult: the pois of trip_id join target_trip_id, and trip_id goes away
        r.post("/list/merge", q -> {
            Store.User u = q.needUser();
            Store.AppList from = ownList(s, q, u);
            Store.AppList to = list(s, q.needNum("target_trip_id"));
            if (to.ownerId != u.id) throw new ApiError(464, "not your list");
            if (from.id == to.id) return Json.obj("data", false, "trip", Json.listElement(s, q.baseUrl, to, u, true));
            for (long pid : from.poiIds) if (!to.poiIds.contains(pid)) to.poiIds.add(pid);
            to.subscribers.addAll(from.subscribers);
            to.updated = Store.now();
            s.lists.remove(from.id);
            return Json.obj("data", true, "trip", Json.listElement(s, q.baseUrl, to, u, true));
        });
        r.post("/list/poi/move", q -> {
            Store.User u = q.needUser();
            Store.AppList from = ownList(s, q, u);
            Store.AppList to = list(s, q.needNum("target_trip_id"));
            if (to.ownerId != u.id) throw new ApiError(464, "not your list");
            long pid = q.needNum("poi_id");
            if (!from.poiIds.remove(Long.valueOf(pid))) return Json.data(false);
            if (!to.poiIds.contains(pid)) to.poiIds.add(pid);
            from.updated = to.updated = Store.now();
            if (from.poiIds.isEmpty()) s.lists.remove(from.id);
            return Json.data(true);
        });
        // GetRelatedListResponse: other people's public lists sharing a place or a city
        r.post("/list/get-related-lists", q -> {
            Store.User u = q.user();
            Store.AppList l = list(s, q.needNum("trip_id"));
            java.util.Set<Long> cities = new java.util.HashSet<>();
            for (long pid : l.poiIds) {
                Store.Poi p = s.pois.get(pid);
                if (p != null) cities.add(p.cityId);
            }
            JsonArray out = new JsonArray();
            for (Store.AppList o : s.lists.values()) {
                if (o.id == l.id || o.isPrivate || o.ownerId == l.ownerId) continue;
                boolean related = false;
                for (long pid : o.poiIds) {
                    Store.Poi p = s.pois.get(pid);
                    if (l.poiIds.contains(pid) || (p != null && cities.contains(p.cityId))) related = true;
                }
                if (related) out.add(Json.listElement(s, q.baseUrl, o, u, false));
            }
            return Json.obj("total", out.size(), "elements", out);
        });
        // GetListResult: a destination saved as a list; the user's automatic list of that place
        // is made once and holds the places of the city (or of the zone's or country's cities)
        r.post("/list/get-automated-list", q -> {
            Store.User u = q.needUser();
            long placeId = q.needNum("location_id");
            Store.Place place = s.places.get(placeId);
            if (place == null) throw new ApiError(404, "unknown destination " + placeId);
            Store.AppList l = null;
            for (Store.AppList o : s.lists.values()) {
                if (o.auto && o.ownerId == u.id && o.name.equals(place.name)) l = o;
            }
            if (l == null) {
                l = newList(s, u, place.name);
                l.auto = true;
            }
            for (Store.Poi p : s.pois.values()) {
                Store.Place city = s.places.get(p.cityId);
                boolean inside = p.cityId == placeId
                        || (city != null && (city.zoneId == placeId || city.countryId == placeId));
                if (inside && !l.poiIds.contains(p.id)) l.poiIds.add(p.id);
            }
            return Json.listElement(s, q.baseUrl, l, u, true);
        });
        // TripsController.subscribeList: SubscribeListResult
        r.post("/list/save", q -> {
            Store.User u = q.needUser();
            Store.AppList l = list(s, q.needNum("trip_id"));
            if (l.isPrivate && l.ownerId != u.id) throw new ApiError(464, "private list");
            if (l.ownerId != u.id) l.subscribers.add(u.id);
            Store.User owner = s.users.get(l.ownerId);
            return Json.obj("sourceName", owner == null ? "" : owner.name, "edit", l.ownerId == u.id ? 1 : 0,
                    "admin", l.ownerId == u.id ? 1 : 0, "sourceId", Json.s(l.ownerId), "userId", u.id, "tripId", l.id);
        });
        // TripsController.unsubscribeList: UnsubscribeListResult
        r.post("/trips/delete_trip", q -> {
            Store.User u = q.needUser();
            Store.AppList l = list(s, q.needNum("trip_id"));
            return Json.ok(l.subscribers.remove(u.id));
        });
    }

    /**
     * The list screen's form (ListApiModel): the location level as "c", each place's rating, and
     * a sponsor block that marks the list as not sponsored, unless /_admin/sponsors holds one for
     * the list's trip_id (a Patro block, prod_flag "1" for a sponsored list).
     */
    private static JsonObject listScreen(Store s, Store.AppList l, JsonObject o) {
        o.getAsJsonObject("Location").addProperty("Level", "c");
        for (com.google.gson.JsonElement e : o.getAsJsonArray("Content")) {
            JsonObject data = e.getAsJsonObject().getAsJsonObject("data");
            long poiId = data.getAsJsonObject("Poi").get("id").getAsLong();
            data.add("Rating", Json.obj("rating", String.valueOf(Json.rating(s, poiId))));
        }
        o.add("Patro", Json.obj("id", "0", "prod_flag", "0", "claim", "", "claim_background_color", "",
                "claim_text_color", ""));
        for (JsonObject sponsor : s.adminKind("sponsors")) {
            if (sponsor.get("trip_id").getAsLong() == l.id) o.add("Patro", sponsor);
        }
        return o;
    }

    static Store.AppList newList(Store s, Store.User owner, String name) {
        Store.AppList l = new Store.AppList();
        l.id = s.newId();
        l.ownerId = owner.id;
        l.name = name;
        s.lists.put(l.id, l);
        return l;
    }

    static Store.AppList list(Store s, long id) {
        Store.AppList l = s.lists.get(id);
        if (l == null) throw new ApiError(404, "unknown list " + id);
        return l;
    }

    private static Store.AppList ownList(Store s, Req q, Store.User u) {
        Store.AppList l = list(s, q.needNum("trip_id"));
        if (l.ownerId != u.id) throw new ApiError(464, "not your list");
        return l;
    }

    /** A user's lists (own, plus saved unless only_mine), filtered by filter_name, city_id, filter_poi. */
    private static List<Store.AppList> listsOf(Store s, Req q, Store.User u) {
        boolean onlyMine = q.bool("only_mine");
        String name = q.str("filter_name");
        long city = q.num("city_id", 0);
        long poi = q.num("filter_poi", 0);
        List<Store.AppList> out = new ArrayList<>();
        for (Store.AppList l : s.lists.values()) {
            boolean mine = l.ownerId == u.id;
            if (!mine && (onlyMine || !l.subscribers.contains(u.id))) continue;
            if (name != null && !l.name.toLowerCase().contains(name.toLowerCase())) continue;
            if (poi > 0 && !l.poiIds.contains(poi)) continue;
            if (city > 0) {
                boolean inCity = false;
                for (long pid : l.poiIds) {
                    Store.Poi p = s.pois.get(pid);
                    if (p != null && p.cityId == city) inCity = true;
                }
                if (!inCity) continue;
            }
            out.add(l);
        }
        out.sort((a, b) -> Long.compare(b.updated, a.updated));
        return out;
    }
}
