/*
 * api-server stand-in (see ApiServer): places (pois), experiences, ratings, likes, pictures and
 * picture comments -- the app's PoisController, MediaController, PoiCarouselController,
 * WatchController and /mobile/get_best_pois_arround calls, and the picture files they point at.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Router;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class PoisHandlers {

    private PoisHandlers() {
    }

    static void register(Router r, Store s) {
        // ---- seeding: a place as the tests and the README set it up ----
        r.post("/_admin/pois", q -> {
            Store.Poi p = new Store.Poi();
            p.id = q.num("id", 0) > 0 ? q.num("id", 0) : s.newId();
            p.geocodeId = s.newId();
            p.name = q.need("name");
            p.address = q.str("address", "");
            p.categoryGroup = q.str("category", "");
            p.cityId = q.num("city_id", 0);
            p.latitude = q.dbl("latitude", 0);
            p.longitude = q.dbl("longitude", 0);
            p.color = q.str("color", p.color);
            s.pois.put(p.id, p);
            return Json.obj("id", p.id, "name", p.name, "city_id", p.cityId);
        });

        r.post("/_admin/pictures", q -> {
            Store.Poi p = poi(s, q.needNum("poi_id"));
            Store.Picture pic = storePicture(s, p.id, q.num("user_id", 0), q.str("content", "picture").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return Json.obj("id", pic.id, "hashcode", pic.hashcode);
        });

        // ---- making a place: draft, picture upload by ticket, publish ----
        r.post("/pois/create_draft", q -> {
            Store.User u = q.needUser();
            Store.Draft d = new Store.Draft();
            d.id = s.newId();
            d.userId = u.id;
            d.poiId = q.num("poi_id", 0);
            if (d.poiId > 0) poi(s, d.poiId);
            d.isPrivate = (int) q.num("private", 0);
            s.drafts.put(d.id, d);
            return Json.ok(Json.obj("id", d.id, "aux_id", d.poiId, "user_id", u.id, "draft_type", "poi",
                    "content", "", "created", Json.date(d.created), "private", d.isPrivate));
        });
        r.post("/media/get_ticket", q -> {
            Store.Draft d = draft(s, q.needNum("draft_id"));
            String ticket = "draft-" + d.id + "-" + s.newId();
            s.mediaTickets.put(ticket, "draft:" + d.id);
            return Json.ok(Json.obj("ticket", ticket, "upload_url", q.baseUrl + "/media/upload/" + ticket));
        });
        r.post("/media/upload/{ticket}", q -> {
            String target = s.mediaTickets.get(q.vars.get("ticket"));
            if (target == null || !target.startsWith("draft:")) throw new ApiError(404, "unknown ticket");
            Store.Draft d = draft(s, Long.parseLong(target.substring(6)));
            if (q.files.isEmpty()) throw new ApiError(400, "missing file");
            // a draft's pictures wait under -draftId until the draft is published
            Store.Picture p = storePicture(s, d.poiId > 0 ? d.poiId : -d.id, d.userId, q.files.values().iterator().next());
            return Json.ok(Json.obj("id", Json.s(p.id), "hashcode", p.hashcode, "url", Json.pictureUrl(q.baseUrl, p.hashcode)));
        });
        r.post("/pois/publish", q -> publish(s, q));

        // ---- reading places ----
        r.post("/pois/render/get-poi", q -> newPoi(s, q, poi(s, q.num("poi_id", q.num("id", -1))), q.user()));
        r.post("/pois/render/get-experiences", q -> {
            Store.User viewer = q.user();
            JsonArray out = new JsonArray();
            String pairs = q.str("user_poi_pairs");
            if (pairs != null) {
                for (String pair : pairs.split(",")) {
                    String[] up = pair.trim().split("-");
                    if (up.length != 2) continue;
                    Store.Experience e = s.experienceOf(Req.parseId(up[1]), Req.parseId(up[0]));
                    if (e != null) out.add(experience(s, e, viewer));
                }
            } else {
                for (Store.Experience e : s.experiencesOfPoi(poi(s, q.num("poi_id", q.num("id", -1))).id)) {
                    out.add(experience(s, e, viewer));
                }
            }
            return out;
        });
        r.post("/pois/searcher", q -> {
            String text = q.str("search", q.str("match", "")).toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Poi p : s.pois.values()) {
                if (p.name.toLowerCase().contains(text)) out.add(Json.poiDatum(s, q.baseUrl, p, q.user()));
            }
            return Json.obj("response", Json.obj("status", "ok", "code", "200", "data", limit(out, q)));
        });
        r.post("/pois/nearby", q -> Json.obj("response", Json.obj("status", "ok", "code", "200",
                "data", limit(near(s, q, q.dbl("radio", 1500)), q))));
        r.post("/pois/get-by-location-and-trip", q -> {
            Store.User viewer = q.user();
            long listId = q.num("trip_id", 0);
            Store.AppList l = s.lists.get(listId);
            long location = q.num("location_id", 0);
            String level = q.str("location_level", "city");
            String match = q.str("match", "").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Poi p : s.pois.values()) {
                if (l != null && l.poiIds.contains(p.id)) continue;
                if (location > 0 && !inPlace(s, p, location, level)) continue;
                if (!p.name.toLowerCase().contains(match)) continue;
                out.add(Json.poiDatum(s, q.baseUrl, p, viewer));
            }
            return limit(out, q);
        });
        // the places a user rated or wrote about, with the user's own rating, comment and picture; those whose name holds filter
        r.post("/pois/get-by-user", q -> {
            long userId = q.needNum("user_id");
            String filter = q.str("filter", "").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Poi p : s.pois.values()) {
                if (!p.name.toLowerCase().contains(filter)) continue;
                Store.Experience e = s.experienceOf(p.id, userId);
                Integer rating = s.ratings.getOrDefault(p.id, Map.of()).get(userId);
                if (e == null && rating == null) continue;
                JsonObject o = Json.poiDatum(s, q.baseUrl, p, q.user());
                o.add("userComment", e == null ? null : Json.obj("id", Json.s(e.id), "content", e.content, "last_update", Json.date(e.time)));
                o.add("userRating", rating == null ? null : Json.obj("rating", Json.s(rating), "last_update", ""));
                String hash = "";
                int count = 0;
                for (Store.Picture pic : s.picturesOfPoi(p.id)) {
                    if (pic.userId == userId) {
                        hash = pic.hashcode;
                        count++;
                    }
                }
                o.add("userPicture", Json.obj("hashcode", hash, "base_color", "", "count", Json.s(count)));
                out.add(o);
            }
            // the app counts these pages from 0 (the profile's river, its "more" list, the experiences search)
            long limit = q.num("limit", 0);
            if (limit <= 0) return out;
            int from = (int) Math.min(out.size(), Math.max(0, q.num("page", 0)) * limit);
            return out.subList(from, (int) Math.min(out.size(), from + limit));
        });

        // ---- ratings, likes, reports ----
        r.post("/pois/set-rating-by-user", q -> {
            Store.User u = q.needUser();
            Store.Poi p = poi(s, q.needNum("poi_id"));
            int rating = (int) q.needNum("rating");
            if (rating < 0 || rating > 5) throw new ApiError(400, "rating out of range");
            s.ratings.computeIfAbsent(p.id, k -> new java.util.LinkedHashMap<>()).put(u.id, rating);
            return Json.data(true);
        });
        // like of the experience that user_id wrote on poi_id, by liker_user_id
        r.post("/pois/like", q -> {
            Store.Experience e = s.experienceOf(q.needNum("poi_id"), q.needNum("user_id"));
            if (e == null) throw new ApiError(404, "no such experience");
            long liker = q.needNum("liker_user_id");
            if (!s.users.containsKey(liker)) throw new ApiError(404, "unknown user");
            if (q.bool("like")) {
                e.likers.add(liker);
                e.likeTimes.put(liker, Store.now());
            } else {
                e.likers.remove(liker);
                e.likeTimes.remove(liker);
            }
            return Json.ok(Json.obj("liked", e.likers.contains(liker), "likes", e.likers.size()));
        });
        r.post("/pois/get_likes", q -> {
            // Either one place ("poi_id"), or the experiences named by "user_poi_pairs"
            // ("userId-poiId,...", as the place's comments ask).
            String pairs = q.str("user_poi_pairs", "");
            List<Store.Experience> experiences = new ArrayList<>();
            if (pairs.isEmpty() && !q.params.containsKey("user_poi_pairs")) { // sent empty: a place without comments
                experiences.addAll(s.experiencesOfPoi(poi(s, q.num("poi_id", q.num("id", -1))).id));
            } else if (!pairs.isEmpty()) {
                for (String pair : pairs.split(",")) {
                    String[] ids = pair.split("-");
                    if (ids.length != 2) throw new ApiError(400, "bad pair " + pair);
                    for (Store.Experience e : s.experiencesOfPoi(poi(s, Long.parseLong(ids[1].trim())).id)) {
                        if (String.valueOf(e.userId).equals(ids[0].trim())) experiences.add(e);
                    }
                }
            }
            Store.User viewer = q.user();
            JsonArray out = new JsonArray();
            for (Store.Experience e : experiences) {
                Store.Poi p = s.pois.get(e.poiId);
                JsonArray likes = new JsonArray();
                for (Map.Entry<Long, Long> l : e.likeTimes.entrySet()) {
                    likes.add(Json.obj("User", Json.userMini(s.users.get(l.getKey())),
                            "timestamp", Json.date(l.getValue()), "unixtime", Json.s(l.getValue())));
                }
                out.add(Json.obj("Poi", Json.poi(s, p, viewer), "User", Json.userMini(s.users.get(e.userId)),
                        "activity_id", Json.s(e.id), "liked", viewer != null && e.likers.contains(viewer.id), "Likes", likes));
            }
            return Json.ok(out);
        });
        r.post("/pois/report_poi", q -> {
            poi(s, q.needNum("id"));
            s.reports.add(Json.obj("poi_id", q.str("id"), "user_id", q.str("user_id"), "report_type", q.str("report_type"),
                    "report_mode", q.str("report_mode"), "aux_id", q.str("aux_id"), "time", Store.now()));
            return Json.data(true);
        });

        // ---- pictures ----
        r.post("/pois/get_pictures", q -> {
            Store.Poi p = poi(s, q.num("poi_id", q.num("id", -1)));
            List<JsonObject> out = new ArrayList<>();
            for (Store.Picture pic : s.picturesOfPoi(p.id)) out.add(fullPicture(s, q, pic, p));
            return Json.ok(Json.obj("total", out.size(), "Pictures", limit(out, q)));
        });
        // DestinationPicturesApiModel: the pictures of the places of a city ("c"), zone ("z") or country ("p")
        r.post("/pictures/get-by-location", q -> {
            long location = q.needNum("location_id");
            String level = q.str("location_level", "c");
            List<JsonObject> all = new ArrayList<>();
            for (Store.Picture pic : s.pictures.values()) {
                Store.Poi p = s.pois.get(pic.poiId);
                Store.Place city = p == null ? null : s.places.get(p.cityId);
                boolean here = p != null && (level.startsWith("z") ? city != null && city.zoneId == location
                        : level.startsWith("p") || level.startsWith("country") ? city != null && city.countryId == location
                        : p.cityId == location);
                if (!here) continue;
                int comments = 0;
                for (Store.PictureComment c : s.pictureComments) if (c.pictureId == pic.id) comments++;
                Store.User author = s.users.get(pic.userId);
                all.add(Json.obj("Picture", Json.obj("id", Json.s(pic.id), "hashcode", pic.hashcode,
                        "comments_count", Json.s(comments), "deeplink", Json.pictureUrl(q.baseUrl, pic.hashcode)),
                        "User", author == null ? null : Json.obj("id", Json.s(author.id), "name", author.name, "avatar", author.avatar)));
            }
            long perPage = q.num("resultsPerPage", 0);
            long page = Math.max(1, q.num("page", 1));
            List<JsonObject> out = all;
            if (perPage > 0) {
                int from = (int) Math.min(all.size(), (page - 1) * perPage);
                out = all.subList(from, (int) Math.min(all.size(), from + perPage));
            }
            return Json.obj("Pictures", Json.obj("elements", out));
        });
        r.post("/media/add_picture_comments", q -> {
            Store.User u = q.needUser();
            Store.Picture pic = s.pictures.get(q.needNum("picture_id"));
            if (pic == null) throw new ApiError(490, "picture removed");
            Store.PictureComment c = new Store.PictureComment();
            c.id = s.newId();
            c.pictureId = pic.id;
            c.userId = u.id;
            c.content = q.need("content");
            s.pictureComments.add(c);
            return Json.ok(Json.s(c.id));
        });
        r.post("/media/get_picture_comments", q -> {
            long pid = q.needNum("picture_id");
            if (!s.pictures.containsKey(pid)) throw new ApiError(490, "picture removed");
            JsonArray out = new JsonArray();
            for (Store.PictureComment c : s.pictureComments) {
                if (c.pictureId != pid) continue;
                out.add(Json.obj("PictureComment", Json.obj("post_time", Json.date(c.time), "content", c.content, "id", Json.s(c.id)),
                        "User", Json.userMini(s.users.get(c.userId))));
            }
            return Json.ok(out);
        });
        r.add("GET", "/files/pictures/{name}", q -> {
            String hash = q.vars.get("name").replaceAll("\\.[a-z]+$", "");
            for (Store.Picture p : s.pictures.values()) {
                if (p.hashcode.equals(hash)) return new ApiServer.Raw(p.bytes, "image/jpeg");
            }
            throw new ApiError(404, "no such picture");
        });

        // ---- around me ----
        r.post("/mobile/get_best_pois_arround", q -> {
            List<Store.Poi> near = nearPois(s, q, q.dbl("distance", 1000));
            JsonArray pois = new JsonArray();
            for (Store.Poi p : near) {
                // metres from the asked location, as the rows show it
                JsonObject poi = Json.poi(s, p, q.user());
                poi.addProperty("distance", String.valueOf(Math.round(distance(q.dbl("latitude", 0), q.dbl("longitude", 0), p.latitude, p.longitude))));
                pois.add(poi);
            }
            String hash = near.isEmpty() ? "" : Json.poiHashcode(s, near.get(0).id);
            JsonArray trips = new JsonArray();
            for (Store.AppList l : s.lists.values()) {
                if (l.isPrivate) continue;
                for (Store.Poi p : near) {
                    if (l.poiIds.contains(p.id)) {
                        trips.add(Json.obj("trip_id", Json.s(l.id), "name", l.name, "Picture", Json.obj("hashcode", Json.listHashcode(s, l))));
                        break;
                    }
                }
            }
            return Json.ok(Json.obj("Pois", pois, "Picture", Json.obj("hashcode", hash), "trips", trips));
        });
        // the distances worth offering around a point: how many places each one reaches
        r.post("/watch/get_best_distance_by_geo", q -> {
            JsonArray out = new JsonArray();
            boolean chosen = false;
            int[] distances = {250, 500, 1000, 2000, 5000, 10000, 25000};
            for (int i = 0; i < distances.length; i++) {
                int count = nearPois(s, q, distances[i]).size();
                boolean selected = !chosen && (count >= 10 || i == distances.length - 1);
                chosen |= selected;
                out.add(Json.obj("distance", distances[i], "selected", selected, "count", count));
            }
            return Json.obj("response", Json.obj("data", out));
        });

        // ---- the rating carousel: places near the user not yet rated ----
        // with a city_id (only_from_trips aside) the city's places come first, then those near the user
        r.post("/carousel/get-carousel-rating", q -> {
            List<Store.Poi> candidates = new ArrayList<>();
            long city = q.num("city_id", 0);
            if (city > 0) for (Store.Poi p : s.pois.values()) if (p.cityId == city) candidates.add(p);
            for (Store.Poi p : nearPois(s, q, 5000)) if (!candidates.contains(p)) candidates.add(p);
            return carousel(s, q, candidates);
        });
        r.post("/carousel/get-by-city", q -> {
            long city = q.needNum("city_id");
            List<Store.Poi> inCity = new ArrayList<>();
            for (Store.Poi p : s.pois.values()) if (p.cityId == city) inCity.add(p);
            return carousel(s, q, inCity);
        });
        r.post("/carousel/get-pending-carousel-poi", q -> {
            Store.User u = q.needUser();
            Store.Poi p = poi(s, q.needNum("poi_id"));
            Store.Experience e = s.experienceOf(p.id, u.id);
            Integer rating = s.ratings.getOrDefault(p.id, Map.of()).get(u.id);
            JsonArray pics = new JsonArray();
            for (Store.Picture pic : s.picturesOfPoi(p.id)) {
                if (pic.userId == u.id) {
                    pics.add(Json.obj("url", Json.pictureUrl(q.baseUrl, pic.hashcode), "local_reference", Json.s(pic.id), "need_to_upload", false));
                }
            }
            return Json.obj("comment", e == null ? null : e.content, "rating", rating == null ? null : Json.s(rating), "elements", pics);
        });
        // the ids the device holds that are gone or already rated
        r.post("/carousel/get-carousel-pois-to-purge", q -> {
            Store.User u = q.user();
            JsonArray out = new JsonArray();
            JsonElement ids = q.json("pois");
            if (ids == null || !ids.isJsonArray()) return out;
            for (JsonElement e : ids.getAsJsonArray()) {
                long id = Req.parseId(e.getAsString());
                boolean rated = u != null && s.ratings.getOrDefault(id, Map.of()).containsKey(u.id);
                if (!s.pois.containsKey(id) || rated) out.add(e.getAsString());
            }
            return out;
        });
        r.post("/carousel/search", q -> {
            String input = q.str("input", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (Store.Place c : s.places.values()) {
                if ("city".equals(c.level) && c.name.toLowerCase().contains(input)) {
                    Store.Place country = s.places.get(c.countryId);
                    out.add(Json.obj("id", c.id, "name", c.name, "type", "city", "hashcode", c.hashcode,
                            "address", "", "country", country == null ? "" : country.name));
                }
            }
            return out;
        });
    }

    // ---- helpers ----

    static Store.Poi poi(Store s, long id) {
        Store.Poi p = s.pois.get(id);
        if (p == null) throw new ApiError(404, "unknown poi " + id);
        return p;
    }

    private static Store.Draft draft(Store s, long id) {
        Store.Draft d = s.drafts.get(id);
        if (d == null) throw new ApiError(404, "unknown draft " + id);
        return d;
    }

    static Store.Picture storePicture(Store s, long poiId, long userId, byte[] bytes) {
        Store.Picture p = new Store.Picture();
        p.id = s.newId();
        p.poiId = poiId;
        p.userId = userId;
        p.bytes = bytes;
        p.hashcode = Integer.toHexString(java.util.Arrays.hashCode(bytes)) + p.id;
        s.pictures.put(p.id, p);
        return p;
    }

    /** Publishes a draft: makes (or updates) the place and the user's experience on it. GetPoi. */
    private static Object publish(Store s, Req q) {
        Store.Draft d = draft(s, q.needNum("draft_id"));
        Store.Poi p;
        if (d.poiId > 0) {
            p = poi(s, d.poiId);
        } else {
            p = new Store.Poi();
            p.id = s.newId();
            p.geocodeId = s.newId();
            p.creatorId = d.userId;
            p.name = q.need("dataPoiName");
            p.address = q.str("dataPoiAddress", "");
            p.categoryGroup = q.str("dataPoiCategoryGroup", "");
            p.latitude = q.dbl("dataGeocodeLatitude", 0);
            p.longitude = q.dbl("dataGeocodeLongitude", 0);
            Store.Place city = DiscoverHandlers.nearestCity(s, p.latitude, p.longitude);
            p.cityId = city == null ? 0 : city.id;
            s.pois.put(p.id, p);
            d.poiId = p.id;
        }
        for (Store.Picture pic : s.pictures.values()) if (pic.poiId == -d.id) pic.poiId = p.id;
        String content = q.str("dataCommentContent", "").trim();
        if (!content.isEmpty()) {
            Store.Experience e = s.experienceOf(p.id, d.userId);
            if (e == null) {
                e = new Store.Experience();
                e.id = s.newId();
                e.poiId = p.id;
                e.userId = d.userId;
                s.experiences.put(e.id, e);
            } else if (!q.bool("force_comment_substitution")) {
                throw new ApiError(400, "experience exists");
            }
            e.title = q.str("dataCommentTitle", "");
            e.content = content;
            e.time = Store.now();
        }
        return Json.obj("response", Json.obj("status", "ok", "code", "200", "data", fullPoi(s, q, p)));
    }

    /** FullPoi of GetPoi. */
    private static JsonObject fullPoi(Store s, Req q, Store.Poi p) {
        JsonObject o = Json.poiDatum(s, q.baseUrl, p, q.user());
        List<JsonObject> pics = new ArrayList<>();
        for (Store.Picture pic : s.picturesOfPoi(p.id)) pics.add(fullPicture(s, q, pic, p));
        o.add("Pictures", Json.obj("total", Json.s(pics.size()), "Pictures", pics));
        JsonArray comments = new JsonArray();
        for (Store.Experience e : s.experiencesOfPoi(p.id)) comments.add(experience(s, e, q.user()));
        o.add("Comments", Json.obj("Comments", comments, "total", comments.size()));
        o.add("Rating", Json.obj("n_reviews", Json.s(s.ratings.getOrDefault(p.id, Map.of()).size()), "rating", Json.rating(s, p.id)));
        return o;
    }

    /** FullPicture. */
    private static JsonObject fullPicture(Store s, Req q, Store.Picture pic, Store.Poi p) {
        return Json.obj("id", pic.id, "hashcode", pic.hashcode,
                "Picture", Json.obj("id", Json.s(pic.id), "hashcode", pic.hashcode, "base_color", "", "starred", "0",
                        "width", "0", "height", "0", "vertical", "0", "url", Json.pictureUrl(q.baseUrl, pic.hashcode)),
                "User", Json.userMini(s.users.get(pic.userId)), "Poi", Json.poi(s, p, q.user()));
    }

    /** NewPoi.Comment: {Comment, Pictures, User}. */
    private static JsonObject experience(Store s, Store.Experience e, Store.User viewer) {
        JsonArray pics = new JsonArray();
        for (Store.Picture pic : s.picturesOfPoi(e.poiId)) {
            if (pic.userId == e.userId) pics.add(Json.obj("id", Json.s(pic.id), "hashcode", pic.hashcode));
        }
        return Json.obj("Comment", Json.obj("id", Json.s(e.id), "title", e.title, "content", e.content,
                        "original_title", e.title, "original_content", e.content, "post_time", Json.date(e.time),
                        "likes", e.likers.size(), "liked", viewer != null && e.likers.contains(viewer.id)),
                "Pictures", pics, "User", Json.userMini(s.users.get(e.userId)));
    }

    /** NewPoi (pois/render/get-poi). */
    private static JsonObject newPoi(Store s, Req q, Store.Poi p, Store.User viewer) {
        Store.Place city = s.places.get(p.cityId);
        JsonArray pics = new JsonArray();
        for (Store.Picture pic : s.picturesOfPoi(p.id)) {
            pics.add(Json.obj("Picture", Json.obj("id", Json.s(pic.id), "hashcode", pic.hashcode, "poi_id", Json.s(p.id),
                    "score", "0", "base_color", "", "starred", "0", "description", null), "User", Json.userMini(s.users.get(pic.userId))));
        }
        JsonArray comments = new JsonArray();
        for (Store.Experience e : s.experiencesOfPoi(p.id)) comments.add(experience(s, e, viewer));
        JsonArray relatedPois = new JsonArray();
        for (Store.Poi o : s.pois.values()) {
            if (o.id != p.id && o.cityId == p.cityId && p.cityId != 0 && relatedPois.size() < 10) {
                relatedPois.add(Json.poiDatum(s, q.baseUrl, o, viewer));
            }
        }
        JsonArray relatedTrips = new JsonArray();
        for (Store.AppList l : s.lists.values()) {
            if (l.isPrivate || !l.poiIds.contains(p.id)) continue;
            JsonArray users = new JsonArray();
            users.add(Json.obj("user_id", Json.s(l.ownerId), "is_admin", "1", "timestamp", Json.s(l.created),
                    "User", Json.userMini(s.users.get(l.ownerId))));
            relatedTrips.add(Json.obj("trip_id", Json.s(l.id), "score", "0", "poi_contained", true,
                    "Trip", Json.obj("Trip", Json.listTrip(s, l, viewer), "Thumbnail", Json.obj("hashcode", Json.listHashcode(s, l)),
                            "Privileges", null, "Users", users)));
        }
        JsonObject poi = Json.poi(s, p, viewer);
        poi.addProperty("schedule", "");
        return Json.obj("poi", poi, "city", Json.place(city),
                "zone", Json.place(city == null ? null : s.places.get(city.zoneId)),
                "country", Json.place(city == null ? null : s.places.get(city.countryId)),
                "category", Json.obj("id", "0", "name", p.categoryGroup),
                "subcategory", Json.obj("id", Json.s(p.subcategoryId), "name", p.categoryGroup),
                "geocode", Json.obj("id", Json.s(p.geocodeId), "latitude", String.valueOf(p.latitude), "longitude", String.valueOf(p.longitude), "distance", null),
                "ratingpoi", Json.obj("n_reviews", Json.s(s.ratings.getOrDefault(p.id, Map.of()).size()), "rating", String.valueOf(Json.rating(s, p.id))),
                "pictures", Json.obj("total", Json.s(pics.size()), "pictures", pics),
                "comments", Json.obj("total", comments.size(), "comments", comments),
                "related_pois", relatedPois, "related_trips", relatedTrips, "hotel", null,
                "activities", DiscoverHandlers.toursOfPoi(s, p.id));
    }

    private static boolean inPlace(Store s, Store.Poi p, long location, String level) {
        Store.Place city = s.places.get(p.cityId);
        switch (level) {
            case "zone":
                return city != null && city.zoneId == location;
            case "country":
                return city != null && city.countryId == location;
            default:
                return p.cityId == location;
        }
    }

    /** Metres between two points. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Places within radius metres of latitude/longitude, nearest first. */
    static List<Store.Poi> nearPois(Store s, Req q, double radius) {
        double lat = q.dbl("latitude", Double.NaN);
        double lon = q.dbl("longitude", Double.NaN);
        List<Store.Poi> out = new ArrayList<>();
        if (Double.isNaN(lat) || Double.isNaN(lon)) return out;
        for (Store.Poi p : s.pois.values()) {
            if (distance(lat, lon, p.latitude, p.longitude) <= radius) out.add(p);
        }
        out.sort(Comparator.comparingDouble(p -> distance(lat, lon, p.latitude, p.longitude)));
        return out;
    }

    private static List<JsonObject> near(Store s, Req q, double radius) {
        double lat = q.dbl("latitude", 0);
        double lon = q.dbl("longitude", 0);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Poi p : nearPois(s, q, radius)) {
            JsonObject o = Json.poiDatum(s, q.baseUrl, p, q.user());
            o.getAsJsonObject("Geocode").addProperty("distance", (int) Math.round(distance(lat, lon, p.latitude, p.longitude)));
            out.add(o);
        }
        return out;
    }

    private static <T> List<T> limit(List<T> all, Req q) {
        long limit = q.num("limit", 0);
        return limit > 0 && all.size() > limit ? all.subList(0, (int) limit) : all;
    }

    /** PoiCarouselResource list: the given places that the user has not rated. */
    private static JsonArray carousel(Store s, Req q, List<Store.Poi> candidates) {
        Store.User u = q.user();
        JsonArray out = new JsonArray();
        for (Store.Poi p : candidates) {
            if (u != null && s.ratings.getOrDefault(p.id, Map.of()).containsKey(u.id)) continue;
            Store.Place city = s.places.get(p.cityId);
            String hash = Json.poiHashcode(s, p.id);
            out.add(Json.obj("title", p.name, "subtitle", city == null ? p.address : city.name,
                    "image", hash.isEmpty() ? "" : Json.pictureUrl(q.baseUrl, hash), "id_located", p.id, "id_real", p.id,
                    "city_id", p.cityId, "type", 1, "color", p.color, "source", "evsavel", "insertion_timestamp", p.created));
        }
        return out;
    }
}
