/*
 * JSON shapes of the api-server stand-in (see ApiServer): builders, the response envelope, and the
 * views of users, places, pois and lists in the field names of the app's model classes
 * (model/apiresults, model/FullPoi, PoiModel, UserModel, ListsResult, GetListResponse ...).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

final class Json {

    private Json() {
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(of(o));
            return a;
        }
        return ApiServer.GSON.toJsonTree(v);
    }

    /** obj("a", 1, "b", "x") */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], of(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) of(items);
    }

    /** The v1 envelope: {"response":{"status":"ok","code":"200","data":...}}. */
    static JsonObject ok(Object data) {
        return obj("response", obj("status", "ok", "code", "200", "data", data));
    }

    static JsonObject error(int status, String message) {
        return obj("response", obj("status", "error", "code", String.valueOf(status),
                "data", obj("message", message)), "error", message, "code", status);
    }

    /** {"data": b} of RegisterStatusResult, FollowsActionResult, ChangeVisibilityResult. */
    static JsonObject data(Object b) {
        return obj("data", b);
    }

    static String date(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(seconds * 1000));
    }

    static String s(long v) {
        return String.valueOf(v);
    }

    static String flag(boolean b) {
        return b ? "1" : "0";
    }

    // ---- users ----

    /** The short user of lists, comments and friends (ListsResult.User, UserModel, FriendsResult.User). */
    static JsonObject userMini(Store.User u) {
        if (u == null) return null;
        return obj("id", s(u.id), "name", u.name, "username", u.username, "avatar", u.avatar,
                "has_avatar", flag(!u.avatar.isEmpty()), "suspicious_pois_level", "0",
                "email_hash", Integer.toHexString(String.valueOf(u.email).hashCode()),
                "website", u.website, "about", u.about, "header_image", u.headerImage,
                "has_header_background", flag(!u.headerImage.isEmpty()), "location", "");
    }

    /** GetUserUser (users/get_user) and the user of the login answer. */
    static JsonObject userFull(Store store, Store.User u) {
        JsonObject o = userMini(u);
        o.addProperty("email", u.email);
        o.addProperty("hometown_id", s(u.hometownId));
        o.addProperty("city_id", s(u.hometownId));
        o.addProperty("gender", (String) null);
        o.addProperty("privileges", "0");
        o.addProperty("is_fake", u.fake);
        o.add("Hometown", hometown(store, u.hometownId));
        return o;
    }

    /** GetUserData.Hometown / Friend.Hometown: {City:{name}, Zone:{name}, Country:{name}}. */
    static JsonObject hometown(Store store, long cityId) {
        Store.Place city = store.places.get(cityId);
        if (city == null) return null;
        return obj("City", place(city), "Zone", place(store.places.get(city.zoneId)),
                "Country", place(store.places.get(city.countryId)));
    }

    // ---- places ----

    static JsonObject place(Store.Place p) {
        if (p == null) return obj("id", "0", "name", "", "new_name", "", "translated", "");
        return obj("id", s(p.id), "name", p.name, "new_name", p.name, "translated", p.name);
    }

    static JsonObject location(Store store, long cityId) {
        Store.Place city = store.places.get(cityId);
        long zoneId = city == null ? 0 : city.zoneId;
        long countryId = city == null ? 0 : city.countryId;
        return obj("city_id", s(cityId), "zone_id", s(zoneId), "country_id", s(countryId),
                "City", place(city), "Zone", place(store.places.get(zoneId)),
                "Country", place(store.places.get(countryId)), "Level", "city", "LevelTxt", "city");
    }

    // ---- pictures ----

    static String pictureUrl(String baseUrl, String hashcode) {
        return baseUrl + "/files/pictures/" + hashcode + ".jpg";
    }

    /** Thumbnail objects: every size key points at the stored picture. */
    static JsonObject thumbnail(String baseUrl, String hashcode) {
        JsonObject o = obj("hashcode", hashcode);
        if (hashcode == null || hashcode.isEmpty()) return o;
        String url = pictureUrl(baseUrl, hashcode);
        for (String size : new String[]{"70x70", "184x92", "190x120", "240x240", "308x204", "360x360",
                "375x200", "380x240", "500x500", "624x424", "630x200", "750x400", "980x880", "1024x1024"}) {
            o.addProperty(size, url);
            o.addProperty("thumb_" + size, url);
        }
        return o;
    }

    static String poiHashcode(Store store, long poiId) {
        for (Store.Picture p : store.picturesOfPoi(poiId)) return p.hashcode;
        return "";
    }

    // ---- pois ----

    static double rating(Store store, long poiId) {
        Map<Long, Integer> r = store.ratings.get(poiId);
        if (r == null || r.isEmpty()) return 0;
        double sum = 0;
        for (int v : r.values()) sum += v;
        return sum / r.size();
    }

    /** The Poi object (PoiModel, NewPoi.Poi, SearchedPois.Poi ... share these keys). */
    static JsonObject poi(Store store, Store.Poi p, Store.User viewer) {
        Store.Place city = store.places.get(p.cityId);
        int nReviews = store.ratings.getOrDefault(p.id, Map.of()).size();
        return obj("id", p.id, "real_id", p.id, "id_real", s(p.id), "name", p.name, "address", p.address,
                "website", p.website, "telephone", p.telephone, "email", "",
                "category_group", p.categoryGroup, "category_id", 0, "subcategory_id", p.subcategoryId,
                "subcategory_name", DestinationHandlers.title(p.categoryGroup), "extracategory_id", 0,
                "city_id", s(p.cityId), "zone_id", city == null ? 0 : city.zoneId,
                "country_id", city == null ? 0 : city.countryId,
                "city_name", city == null ? "" : city.name,
                "latitude", p.latitude, "longitude", p.longitude, "geocode_id", p.geocodeId,
                "pictures_count", store.picturesOfPoi(p.id).size(),
                "experiences_count", store.experiencesOfPoi(p.id).size(),
                "total_score", s(Math.round(rating(store, p.id) * 20)), "special_score", "0",
                "quality_programme", "0", "selection", "0", "starred", "0", "status", "1",
                "base_uri", "poi", "picture_hashcode", poiHashcode(store, p.id),
                "saved", viewer != null && savedBy(store, p.id, viewer.id),
                "is_saved", viewer != null && savedBy(store, p.id, viewer.id),
                "rating", obj("n_reviews", s(nReviews), "rating", s(Math.round(rating(store, p.id)))));
    }

    static boolean savedBy(Store store, long poiId, long userId) {
        for (Store.AppList l : store.lists.values()) {
            if (l.ownerId == userId && l.poiIds.contains(poiId)) return true;
        }
        return false;
    }

    /** Short comment of a poi datum: the newest experience. */
    static JsonObject comment(Store store, Store.Experience e) {
        if (e == null) return null;
        Store.User u = store.users.get(e.userId);
        return obj("id", s(e.id), "user_id", s(e.userId), "name", u == null ? "" : u.name,
                "avatar", u == null ? "" : u.avatar, "content", e.content, "title", e.title);
    }

    /**
     * A poi with its place, the "Datum" of SearchedPois/AccuratePoiResult/GetListResponse.Data,
     * GetPoisByLocationAndTrip, GetUserPoisResult, MergeListResult.Data.
     */
    static JsonObject poiDatum(Store store, String baseUrl, Store.Poi p, Store.User viewer) {
        Store.Place city = store.places.get(p.cityId);
        String hash = poiHashcode(store, p.id);
        Store.Experience newest = null;
        for (Store.Experience e : store.experiencesOfPoi(p.id)) newest = e;
        return obj("Poi", poi(store, p, viewer),
                "City", place(city),
                "Zone", place(city == null ? null : store.places.get(city.zoneId)),
                "Country", place(city == null ? null : store.places.get(city.countryId)),
                "Geocode", obj("id", s(p.geocodeId), "latitude", String.valueOf(p.latitude),
                        "longitude", String.valueOf(p.longitude), "distance", null),
                "Thumbnail", thumbnail(baseUrl, hash),
                "Picture", obj("hashcode", hash, "base_color", "", "User", null),
                "Comment", comment(store, newest),
                "Tags", new JsonArray(), "Marketplace", new JsonArray(), "Hotel", null,
                "Level", "poi", "LevelTxt", "poi");
    }

    // ---- lists ----

    static JsonObject listTrip(Store store, Store.AppList l, Store.User viewer) {
        java.util.Set<Long> cities = new java.util.LinkedHashSet<>();
        for (long pid : l.poiIds) {
            Store.Poi p = store.pois.get(pid);
            if (p != null) cities.add(p.cityId);
        }
        boolean saved = viewer != null && l.subscribers.contains(viewer.id);
        return obj("id", s(l.id), "user_id", s(l.ownerId), "name", l.name, "private", flag(l.isPrivate),
                "creation_date", date(l.created), "score", "0", "last_update", date(l.updated),
                "last_user_update", date(l.updated), "destinations_count", s(cities.size()),
                "poi_count", s(l.poiIds.size()), "user_count", s(l.subscribers.size() + 1),
                "url", "list/" + l.id, "auto", flag(l.auto), "saved_date", saved ? date(l.updated) : null,
                "starred", "0", "featured_color", "");
    }

    static long firstCity(Store store, Store.AppList l) {
        for (long pid : l.poiIds) {
            Store.Poi p = store.pois.get(pid);
            if (p != null) return p.cityId;
        }
        return 0;
    }

    static String listHashcode(Store store, Store.AppList l) {
        for (long pid : l.poiIds) {
            String h = poiHashcode(store, pid);
            if (!h.isEmpty()) return h;
        }
        return "";
    }

    /** A list element of ListsResult / GetListResponse / SavePoiResult.Trip / GetRelatedListResponse. */
    static JsonObject listElement(Store store, String baseUrl, Store.AppList l, Store.User viewer, boolean withContent) {
        JsonArray content = new JsonArray();
        if (withContent) {
            for (long pid : l.poiIds) {
                Store.Poi p = store.pois.get(pid);
                if (p != null) content.add(obj("type", "poi", "data", poiDatum(store, baseUrl, p, viewer)));
            }
        }
        boolean owner = viewer != null && viewer.id == l.ownerId;
        boolean follower = viewer != null && l.subscribers.contains(viewer.id);
        return obj("Trip", listTrip(store, l, viewer),
                "Privileges", obj("could_edit", owner ? 1 : 0, "follower", follower ? 1 : 0, "is_admin", owner ? 1 : 0),
                "User", userMini(store.users.get(l.ownerId)),
                "Thumbnail", obj("hashcode", listHashcode(store, l)),
                "Location", location(store, firstCity(store, l)),
                "Patro", null,
                "Content", content);
    }
}
