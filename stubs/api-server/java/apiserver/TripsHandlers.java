/*
 * api-server stand-in (see ApiServer): camera trips of the sharing app -- the app's
 * SharingAppController calls (/camera/..., /trip/...): a process registers a device's photos, the
 * server splits them into trips by date and place, tells the device through polling messages, takes
 * the thumbnail and original uploads (the process is completed once the thumbnails are in), and
 * serves trips, previews and the picture files.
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TripsHandlers {

    /** Pictures taken within this many metres of the group's first one join its group. */
    private static final double GROUP_RADIUS = 500;
    /** Pictures more than a day or 100 km apart (in the order they were taken) belong to different trips. */
    private static final long TRIP_GAP = 24 * 60 * 60 * 1000L;
    private static final double TRIP_DISTANCE = 100_000;

    private TripsHandlers() {
    }

    static void register(Router r, Store s) {
        // ---- the upload process ----
        r.post("/camera/init-process", q -> {
            Store.Process p = new Store.Process();
            p.reference = "ref-" + s.newId();
            p.userId = q.num("user_id", 0);
            p.deviceId = q.str("device_id", "");
            s.processes.put(p.reference, p);
            return Json.obj("reference", p.reference, "user_id", p.userId);
        });
        r.post("/camera/register-photos", q -> register(s, q));
        r.post("/camera/pictures-registered-ack", q -> {
            Store.Process p = s.processes.get(q.need("reference_id"));
            if (p == null) return Json.data(false);
            p.acked = true;
            return Json.data(true);
        });
        // pending messages of a process, each given once
        r.post("/camera/polling", q -> {
            s.lastPolled = System.currentTimeMillis();
            Store.Process p = process(s, q.need("reference_id"));
            List<JsonObject> out = new ArrayList<>(p.messages);
            p.messages.clear();
            if (!p.built.isEmpty()) p.messages.addAll(p.built.remove(0));
            return out;
        });
        r.post("/camera/reset-process", q -> {
            Store.Process p = s.processes.remove(q.need("reference_id"));
            if (p == null) return Json.data(false);
            for (long tid : p.tripIds) {
                Store.CameraTrip t = s.trips.get(tid);
                if (t != null && !t.published) t.deleted = true;
            }
            return Json.data(true);
        });
        r.post("/camera/picture/upload-thumbnail", q -> upload(s, q, false));
        r.post("/camera/picture/upload-original", q -> upload(s, q, true));
        r.add("GET", "/files/camera/{kind}/{name}", q -> {
            Store.CamPicture p = s.camPictures.get(Req.parseId(q.vars.get("name").replaceAll("\\.[a-z]+$", "")));
            byte[] bytes = p == null ? null : "original".equals(q.vars.get("kind")) ? p.original : p.thumb;
            if (bytes == null) throw new ApiError(404, "no such picture");
            return new ApiServer.Raw(bytes, "image/jpeg");
        });

        // ---- reading trips ----
        r.post("/camera/trip/get", q -> tripResult(s, q, trip(s, q.needNum("trip_id"))));
        r.post("/trip/get", q -> preview(s, q));
        r.post("/trip/get/published", q -> {
            Store.CameraTrip t = trip(s, q.needNum("trip_id"));
            return Json.obj("id", Json.s(t.id), "trip_name", t.name, "user", userInfo(s, t.userId), "num_likes", t.likes,
                    "background_picture", background(s, q, t), "trip_completed", allUploaded(s, t),
                    "arrival_time", t.arrival, "departure_time", t.departure, "total_pictures", pictures(s, t).size(),
                    "is_published", t.published, "is_original_device", originalDevice(q, t), "public", t.isPublic);
        });
        r.post("/trip/get-by-user", q -> {
            Store.User viewer = q.user();
            long userId = q.needNum("user_id");
            boolean self = viewer != null && viewer.id == userId;
            List<JsonObject> out = new ArrayList<>();
            String filter = q.str("filter");
            for (Store.CameraTrip t : s.trips.values()) {
                if (t.userId != userId || t.deleted) continue;
                if (q.bool("draft") && t.published) continue;
                if (!q.bool("draft") && !t.published) continue;
                if (!t.isPublic && !(self && q.bool("private"))) continue;
                if (filter != null && !t.name.toLowerCase().contains(filter.toLowerCase())) continue;
                JsonObject bg = background(s, q, t);
                out.add(Json.obj("id", t.id, "trip_name", t.name, "num_likes", t.likes, "total_pictures", pictures(s, t).size(),
                        "background_picture", Json.obj("url", bg.get("url"), "url_thumbnail", bg.get("url_thumbnail"),
                                "local_reference", bg.get("local_reference"), "uploaded", bg.get("uploaded")),
                        "public", t.isPublic, "arrival_time", t.arrival, "departure_time", t.departure,
                        "is_published", t.published, "url", q.baseUrl + "/trip/" + t.id, "migrated", "0"));
            }
            out.sort(Comparator.comparingLong((JsonObject o) -> o.get("departure_time").getAsLong()).reversed());
            return UsersHandlers.page(out, q);
        });
        // the ids the device holds that the server no longer has
        r.post("/camera/trip/check", q -> {
            JsonArray out = new JsonArray();
            JsonElement ids = q.json("trip_ids");
            if (ids == null || !ids.isJsonArray()) return out;
            for (JsonElement e : ids.getAsJsonArray()) {
                Store.CameraTrip t = s.trips.get(Req.parseId(e.getAsString()));
                if (t == null || t.deleted) out.add(e.getAsString());
            }
            return out;
        });

        // ---- editing trips ----
        r.post("/camera/trip/set-name", q -> {
            own(q, trip(s, q.needNum("trip_id"))).name = q.need("name");
            return Json.data(true);
        });
        r.post("/camera/trip/set-background", q -> {
            Store.CameraTrip t = own(q, trip(s, q.needNum("trip_id")));
            Store.CamPicture p = picture(s, q.needNum("picture_id"));
            if (p.tripId != t.id) return Json.data(false);
            t.backgroundPictureId = p.id;
            return Json.data(true);
        });
        r.post("/camera/trip/delete", q -> {
            Store.CameraTrip t = own(q, trip(s, q.needNum("trip_id")));
            t.deleted = true;
            // its pictures are gone: their uploads (and removal) are refused as a removed picture's,
            // and the messages about it not yet polled (its originals' requests among them) are dropped
            s.camPictures.values().removeIf(p -> p.tripId == t.id);
            for (Store.Process p : s.processes.values()) {
                p.messages.removeIf(m -> m.has("tripId") && m.get("tripId").getAsString().equals(Json.s(t.id)));
            }
            return Json.data(true);
        });
        r.post("/camera/trip/publish", q -> {
            Store.CameraTrip t = own(q, trip(s, q.needNum("trip_id")));
            t.published = true;
            t.isPublic = !q.bool("private");
            t.starred = q.bool("starred");
            return tripResult(s, q, t);
        });
        r.post("/trip/change-visibility", q -> {
            Store.CameraTrip t = own(q, trip(s, q.needNum("trip_id")));
            t.isPublic = !t.isPublic;
            return Json.data(true);
        });
        r.post("/trip/notify-published", q -> {
            Store.CameraTrip t = trip(s, q.needNum("trip_id"));
            if (!t.published) return Json.data(false);
            for (Store.Process p : s.processes.values()) {
                if (p.tripIds.contains(t.id)) message(s, p, "trip_published", Json.obj("trip_id", Json.s(t.id)));
            }
            return Json.data(true);
        });
        r.post("/camera/group/set-name", q -> {
            group(s, q, q.needNum("group_id")).newPoiName = q.need("name");
            return Json.data(true);
        });
        r.post("/camera/group/set-poi", q -> {
            Store.Group g = group(s, q, q.needNum("group_id"));
            Store.Poi p = PoisHandlers.poi(s, q.needNum("poi_id"));
            g.poiId = p.id;
            g.poiName = p.name;
            return Json.data(true);
        });
        // the group's text ("content", WriteExperienceRequestParams); on a group placed at a poi it is
        // also the user's experience there
        r.post("/camera/group/set-experience", q -> {
            Store.Group g = group(s, q, q.needNum("group_id"));
            g.experience = q.str("content", "");
            if (g.poiId > 0 && !g.experience.isEmpty()) {
                Store.Experience e = s.experienceOf(g.poiId, g.userId);
                if (e == null) {
                    e = new Store.Experience();
                    e.id = s.newId();
                    e.poiId = g.poiId;
                    e.userId = g.userId;
                    s.experiences.put(e.id, e);
                }
                e.content = g.experience;
                e.time = Store.now();
            }
            return Json.data(true);
        });
        r.post("/camera/group/set-thumbnail", q -> {
            Store.Group g = group(s, q, q.needNum("group_id"));
            Store.CamPicture p = picture(s, q.needNum("picture_id"));
            if (p.groupId != g.id) return Json.data(false);
            g.starredPictureId = p.id;
            return Json.data(true);
        });
        r.post("/camera/group/delete", q -> {
            Store.Group g = group(s, q, q.needNum("group_id"));
            g.deleted = true;
            for (long pid : g.pictureIds) picture(s, pid).deleted = true;
            return Json.data(true);
        });
        r.post("/camera/picture/delete", q -> {
            Store.CamPicture p = picture(s, q.needNum("picture_id"));
            own(q, trip(s, p.tripId));
            p.deleted = true;
            return Json.data(true);
        });
        r.post("/camera/picture/remove", q -> {
            Store.CamPicture p = picture(s, q.needNum("picture_id"));
            own(q, trip(s, p.tripId));
            s.camPictures.remove(p.id);
            Store.Group g = s.groups.get(p.groupId);
            if (g != null) g.pictureIds.remove(Long.valueOf(p.id));
            if (p.thumb == null && s.processes.containsKey(p.reference)) completeIfThumbnailed(s, s.processes.get(p.reference));
            return Json.data(true);
        });
        // MovePicturesResult: the pictures go to group_id, or to a new group (name / poi_id)
        r.post("/camera/picture/move", q -> {
            JsonElement ids = q.json("pictures");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new ApiError(400, "missing pictures");
            List<Store.CamPicture> pics = new ArrayList<>();
            for (JsonElement e : ids.getAsJsonArray()) pics.add(picture(s, e.getAsLong()));
            Store.CameraTrip t = own(q, trip(s, pics.get(0).tripId));
            long gid = q.num("group_id", 0);
            Store.Group target;
            if (gid > 0) {
                target = group(s, q, gid);
            } else {
                target = newGroup(s, t);
                target.newPoiName = q.str("name", "");
                long poiId = q.num("poi_id", 0);
                if (poiId > 0) {
                    Store.Poi p = PoisHandlers.poi(s, poiId);
                    target.poiId = p.id;
                    target.poiName = p.name;
                }
            }
            for (Store.CamPicture p : pics) {
                Store.Group old = s.groups.get(p.groupId);
                if (old != null) old.pictureIds.remove(Long.valueOf(p.id));
                p.groupId = target.id;
                p.tripId = target.tripId;
                target.pictureIds.add(p.id);
            }
            return group(s, q, target);
        });
    }

    // ---- registering photos ----

    private static Object register(Store s, Req q) {
        Store.Process proc = process(s, q.need("reference_id"));
        JsonElement pics = q.json("pics");
        if (pics == null) pics = q.json("pictures");
        if (pics == null || !pics.isJsonArray()) throw new ApiError(400, "missing pics");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : pics.getAsJsonArray()) items.add(e.getAsJsonObject());
        for (JsonObject o : items) {
            String ref = str(o, "ref");
            for (Store.CamPicture p : s.camPictures.values()) {
                if (proc.reference.equals(p.reference) && ref.equals(p.ref)) throw new ApiError(463, "pictures already registered");
            }
        }
        items.sort(Comparator.comparingLong(o -> Req.parseId(str(o, "time"))));
        Store.CameraTrip t = null;
        if (!proc.tripIds.isEmpty()) t = s.trips.get(proc.tripIds.get(proc.tripIds.size() - 1));
        if (t != null && (t.deleted || t.published)) t = null;
        // the picture taken last so far: one taken more than TRIP_GAP later or TRIP_DISTANCE away
        // from it begins another trip
        Store.CamPicture last = null;
        if (t != null) for (Store.CamPicture p : pictures(s, t)) if (last == null || p.takeTime >= last.takeTime) last = p;
        Map<Store.CameraTrip, JsonArray> made = new LinkedHashMap<>();
        Store.Group g = t == null || t.groupIds.isEmpty() ? null : s.groups.get(t.groupIds.get(t.groupIds.size() - 1));
        for (JsonObject o : items) {
            Store.CamPicture p = new Store.CamPicture();
            p.id = s.newId();
            p.ref = str(o, "ref");
            p.reference = proc.reference;
            p.lat = str(o, "lat");
            p.lon = str(o, "lon");
            p.takeTime = Req.parseId(str(o, "time"));
            p.userId = proc.userId;
            if (t == null || last != null && (p.takeTime - last.takeTime > TRIP_GAP || metres(last, p) > TRIP_DISTANCE)) {
                t = new Store.CameraTrip();
                t.id = s.newId();
                t.userId = proc.userId;
                t.deviceId = proc.deviceId;
                t.reference = proc.reference;
                s.trips.put(t.id, t);
                proc.tripIds.add(t.id);
                g = null;
            }
            p.tripId = t.id;
            if (g == null || !near(s, g, p)) g = newGroup(s, t);
            p.groupId = g.id;
            g.pictureIds.add(p.id);
            s.camPictures.put(p.id, p);
            last = p;
            if (t.arrival == 0 || p.takeTime < t.arrival) t.arrival = p.takeTime;
            if (p.takeTime > t.departure) t.departure = p.takeTime;
            if (t.backgroundPictureId == 0) t.backgroundPictureId = p.id;
            made.computeIfAbsent(t, trip -> new JsonArray()).add(pictureMessage(p));
        }
        message(s, proc, "total_images_upload", Json.obj("total_images", items.size()));
        // while it builds the trips, the server tells what it found and shows each trip's pictures
        // (StatisticsPollingCommand, MiddleTripImagesPollingCommand); the trips are ready, and the
        // rest is asked for, at a later poll
        message(s, proc, "statistics", Json.obj("content", "We found " + items.size() + " photos from "
                + made.size() + (made.size() == 1 ? " trip" : " trips"), "weight", 1, "category", "AnalysingTotalPictures"));
        for (Map.Entry<Store.CameraTrip, JsonArray> trip : made.entrySet()) {
            JsonArray shown = new JsonArray();
            for (JsonElement e : trip.getValue()) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                Store.CamPicture p = s.camPictures.get(Req.parseId(str(c, "id")));
                c.addProperty("url", url(q, p, true));
                c.addProperty("url_thumbnail", url(q, p, false));
                shown.add(c);
            }
            message(s, proc, "middle_trip_images", Json.obj("trip_id", Json.s(trip.getKey().id), "content", shown));
        }
        // each trip's dates (TripDatesRequestParams[]), then its StaticTrip and its StartProcessTrip
        // statistics, then its pictures (trip_images, with the trips ready), a poll apart: the app runs
        // a poll's messages side by side, and its TripRenderer saves a trip (counted in new_trips for
        // the "trips ready" notification) once that trip has them all
        JsonArray dates = new JsonArray();
        for (Store.CameraTrip trip : made.keySet()) {
            if (trip.name == null) trip.name = "Trip " + Json.date(trip.arrival > 100000000000L ? trip.arrival / 1000 : trip.arrival).substring(0, 10);
            dates.add(Json.obj("id", Json.s(trip.id), "trip_name", trip.name, "arrival_time", Json.s(trip.arrival), "departure_time", Json.s(trip.departure)));
        }
        proc.messages.add(Json.obj("id", Json.s(s.newId()), "type", "trip_dates", "message", dates.toString()));
        for (String category : new String[]{"StaticTrip", "StartProcessTrip"}) {
            int from = proc.messages.size();
            for (Map.Entry<Store.CameraTrip, JsonArray> trip : made.entrySet()) {
                String content = "StaticTrip".equals(category) ? trip.getValue().size() + " photos wait to become " + trip.getKey().name
                        : "Making " + trip.getKey().name + " from " + trip.getValue().size() + " photos";
                message(s, proc, "statistics", Json.obj("content", content, "weight", 1, "category", category, "trip_id", Json.s(trip.getKey().id)));
            }
            nextPoll(proc, from);
        }
        suggestHometown(s, proc, made.keySet());
        int building = proc.messages.size();
        for (Map.Entry<Store.CameraTrip, JsonArray> trip : made.entrySet()) {
            t = trip.getKey();
            message(s, proc, "trip_ready", Json.obj("trip_id", Json.s(t.id)));
            message(s, proc, "trip_images", Json.obj("trip_id", Json.s(t.id), "content", trip.getValue()));
        }
        // one thumbnail request per picture (the app's polling command uploads one picture)
        for (Map.Entry<Store.CameraTrip, JsonArray> trip : made.entrySet()) {
            for (JsonElement e : trip.getValue()) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("trip_id", String.valueOf(trip.getKey().id));
                message(s, proc, "upload_thumbnail", p);
            }
        }
        nextPoll(proc, building);
        return Json.data(true);
    }

    /** The process's messages from the given one on are held for its next poll after those already held. */
    private static void nextPoll(Store.Process proc, int from) {
        List<JsonObject> batch = proc.messages.subList(from, proc.messages.size());
        proc.built.add(new ArrayList<>(batch));
        batch.clear();
    }

    /** The process is completed once every picture it registered has its thumbnail or is gone. */
    private static void completeIfThumbnailed(Store s, Store.Process proc) {
        for (Store.CamPicture p : s.camPictures.values()) {
            if (proc.reference.equals(p.reference) && !p.deleted && p.thumb == null) return;
        }
        message(s, proc, "process_completed", Json.obj("last_trip_id", Json.s(proc.tripIds.get(proc.tripIds.size() - 1))));
    }

    /**
     * A signed-in account without a hometown is offered, in the first poll, before its trips are ready,
     * the cities they were taken in (the nearest city within TRIP_DISTANCE of a trip's first picture):
     * hometown_suggestions, a MessageHomeTownSuggestions[] for the app's hometown dialog. The app's
     * polling waits for the pick, and the upload screen that opens the dialog is up until a trip is
     * ready (it then leaves for my trips and no longer listens).
     */
    private static void suggestHometown(Store s, Store.Process proc, Iterable<Store.CameraTrip> trips) {
        Store.User u = s.users.get(proc.userId);
        if (u == null || u.fake || u.hometownId != 0) return;
        Set<Store.Place> cities = new LinkedHashSet<>();
        for (Store.CameraTrip t : trips) {
            Store.CamPicture p = pictures(s, t).get(0);
            try {
                double lat = Double.parseDouble(p.lat), lon = Double.parseDouble(p.lon);
                Store.Place city = DiscoverHandlers.nearestCity(s, lat, lon);
                if (city != null && PoisHandlers.distance(lat, lon, city.latitude, city.longitude) <= TRIP_DISTANCE) cities.add(city);
            } catch (RuntimeException e) {
                // a picture without a place names no city
            }
        }
        if (cities.isEmpty()) return;
        JsonArray out = new JsonArray();
        for (Store.Place c : cities) {
            Store.Place zone = s.places.get(c.zoneId), country = s.places.get(c.countryId);
            out.add(Json.obj("city_id", Json.s(c.id), "city_name", c.name, "zone_id", Json.s(c.zoneId), "zone_name", zone == null ? "" : zone.name,
                    "country_id", Json.s(c.countryId), "country_name", country == null ? "" : country.name));
        }
        proc.messages.add(Json.obj("id", Json.s(s.newId()), "type", "hometown_suggestions", "message", out.toString()));
    }

    private static boolean near(Store s, Store.Group g, Store.CamPicture p) {
        return g.pictureIds.isEmpty() || metres(s.camPictures.get(g.pictureIds.get(0)), p) <= GROUP_RADIUS;
    }

    /** How far apart two pictures were taken (infinitely far when a place can't be read). */
    private static double metres(Store.CamPicture a, Store.CamPicture b) {
        try {
            return PoisHandlers.distance(Double.parseDouble(a.lat), Double.parseDouble(a.lon),
                    Double.parseDouble(b.lat), Double.parseDouble(b.lon));
        } catch (RuntimeException e) {
            return Double.POSITIVE_INFINITY;
        }
    }

    private static Store.Group newGroup(Store s, Store.CameraTrip t) {
        Store.Group g = new Store.Group();
        g.id = s.newId();
        g.tripId = t.id;
        g.userId = t.userId;
        g.reference = t.reference;
        s.groups.put(g.id, g);
        t.groupIds.add(g.id);
        return g;
    }

    /** A polled message; one about a trip carries the trip's id under "tripId" too, where the app's Message reads it. */
    private static void message(Store s, Store.Process p, String type, JsonObject body) {
        JsonObject m = Json.obj("id", Json.s(s.newId()), "type", type, "message", body.toString());
        if (body.has("trip_id")) m.add("tripId", body.get("trip_id"));
        p.messages.add(m);
    }

    private static JsonObject pictureMessage(Store.CamPicture p) {
        return Json.obj("id", Json.s(p.id), "local_reference", p.ref, "evsavelPictureId", null, "take_time", Json.s(p.takeTime),
                "latitude", p.lat, "longitude", p.lon, "thumb_uploaded", p.thumb != null, "uploaded", p.original != null,
                "deleted", Json.flag(p.deleted), "userId", Json.s(p.userId), "reference_id", p.reference,
                "postTime", Json.s(p.postTime), "updatedTime", Json.s(p.updated));
    }

    // ---- uploads ----

    private static Object upload(Store s, Req q, boolean original) {
        Store.CamPicture p = s.camPictures.get(q.needNum("picture_id"));
        if (p == null || p.deleted) throw new ApiError(490, "picture removed");
        byte[] file = q.files.get("file_contents");
        if (file == null && !q.files.isEmpty()) file = q.files.values().iterator().next();
        if (file == null) throw new ApiError(400, "missing file_contents");
        if (original) p.original = file;
        else p.thumb = file;
        p.updated = Store.now();
        Store.CameraTrip t = s.trips.get(p.tripId);
        boolean complete = t != null && allUploaded(s, t);
        if (!original) {
            // the thumbnail is in: ask the device for the original
            Store.Process proc = s.processes.get(p.reference);
            if (proc != null) {
                JsonObject request = pictureMessage(p);
                request.addProperty("trip_id", String.valueOf(p.tripId));
                message(s, proc, "upload_original", request);
                completeIfThumbnailed(s, proc);
            }
        }
        return Json.obj("id", Json.s(p.id), "user_id", Json.s(p.userId), "url_thumbnail", url(q, p, false),
                "url", url(q, p, true), "local_reference", p.ref, "longitude", p.lon, "latitude", p.lat,
                "take_time", Json.s(p.takeTime), "postTime", Json.s(p.postTime), "deleted", Json.flag(p.deleted),
                "updatedTime", Json.s(p.updated), "evsavelPictureId", null, "reference_id", p.reference,
                "upload_trip_originals_complete", complete, "uploaded", p.original != null, "thumb_uploaded", p.thumb != null);
    }

    /**
     * A picture's file address; an original not uploaded yet is the text "false", as the app reads it.
     * The thumbnail's address is given from the start: the app stores a trip's pictures once, before
     * their thumbnails go up, and reads that address as always there.
     */
    private static String url(Req q, Store.CamPicture p, boolean original) {
        if (original && p.original == null) return "false";
        return q.baseUrl + "/files/camera/" + (original ? "original" : "thumbnail") + "/" + p.id + ".jpg";
    }

    private static boolean allUploaded(Store s, Store.CameraTrip t) {
        for (Store.CamPicture p : pictures(s, t)) if (p.original == null) return false;
        return true;
    }

    // ---- views ----

    private static List<Store.CamPicture> pictures(Store s, Store.CameraTrip t) {
        List<Store.CamPicture> out = new ArrayList<>();
        for (Store.CamPicture p : s.camPictures.values()) if (p.tripId == t.id && !p.deleted) out.add(p);
        return out;
    }

    private static JsonObject picture(Req q, Store.CamPicture p) {
        return Json.obj("id", Json.s(p.id), "tripId", Json.s(p.tripId), "userId", Json.s(p.userId), "latitude", p.lat,
                "longitude", p.lon, "take_time", Json.s(p.takeTime), "postTime", Json.s(p.postTime),
                "updatedTime", Json.s(p.updated), "url", url(q, p, true), "url_thumbnail", url(q, p, false),
                "is_original_device", true, "evsavelPictureId", null, "local_reference", p.ref,
                "reference_id", p.reference, "deleted", Json.flag(p.deleted), "thumb_uploaded", p.thumb != null,
                "uploaded", p.original != null);
    }

    /** Group / MovePicturesResult. */
    private static JsonObject group(Store s, Req q, Store.Group g) {
        JsonArray pics = new JsonArray();
        long min = Long.MAX_VALUE;
        long max = 0;
        for (long pid : g.pictureIds) {
            Store.CamPicture p = s.camPictures.get(pid);
            if (p == null || p.deleted) continue;
            pics.add(picture(q, p));
            min = Math.min(min, p.takeTime);
            max = Math.max(max, p.takeTime);
        }
        JsonArray suggestions = new JsonArray();
        if (!g.pictureIds.isEmpty()) {
            Store.CamPicture first = s.camPictures.get(g.pictureIds.get(0));
            if (first != null) {
                Req at = new Req();
                at.params.put("latitude", first.lat);
                at.params.put("longitude", first.lon);
                for (Store.Poi p : PoisHandlers.nearPois(s, at, GROUP_RADIUS)) {
                    Store.Place city = s.places.get(p.cityId);
                    String hash = Json.poiHashcode(s, p.id);
                    suggestions.add(Json.obj("id", Json.s(p.id), "name", p.name, "city", city == null ? "" : city.name,
                            "category", p.categoryGroup, "image", hash.isEmpty() ? "" : Json.pictureUrl(q.baseUrl, hash)));
                }
            }
        }
        return Json.obj("id", Json.s(g.id), "user_id", Json.s(g.userId), "userId", Json.s(g.userId), "poi_id", Json.s(g.poiId),
                "poi_name", g.poiName, "new_poi_name", g.newPoiName, "experience", g.experience, "pictures", pics,
                "poi_suggestions", suggestions, "max_time", Json.s(max), "min_time", Json.s(min == Long.MAX_VALUE ? 0 : min),
                "reference_id", g.reference, "deleted", g.deleted, "starred_picture_id", Json.s(g.starredPictureId));
    }

    private static JsonObject background(Store s, Req q, Store.CameraTrip t) {
        Store.CamPicture p = s.camPictures.get(t.backgroundPictureId);
        if (p == null) return Json.obj("url", null, "url_thumbnail", null, "local_reference", null, "uploaded", false);
        return picture(q, p);
    }

    /** GetTripResult. */
    private static JsonObject tripResult(Store s, Req q, Store.CameraTrip t) {
        JsonArray groups = new JsonArray();
        for (long gid : t.groupIds) {
            Store.Group g = s.groups.get(gid);
            if (g != null && !g.deleted) groups.add(group(s, q, g));
        }
        Store.User owner = s.users.get(t.userId);
        Store.Place home = owner == null ? null : s.places.get(owner.hometownId);
        String hometownDistance = "0";
        boolean international = false;
        List<Store.CamPicture> pics = pictures(s, t);
        if (home != null && !pics.isEmpty()) {
            try {
                double d = PoisHandlers.distance(home.latitude, home.longitude, Double.parseDouble(pics.get(0).lat), Double.parseDouble(pics.get(0).lon));
                hometownDistance = Json.s(Math.round(d / 1000));
                international = d > 1000000;
            } catch (RuntimeException ignored) {
                // a picture without coordinates keeps distance 0
            }
        }
        return Json.obj("id", Json.s(t.id), "trip_name", t.name, "backgroundPictureId", Json.s(t.backgroundPictureId),
                "background_picture", background(s, q, t), "arrival_time", Json.s(t.arrival), "departure_time", Json.s(t.departure),
                "total_pictures", Json.s(pics.size()), "groups", groups, "is_international", Json.flag(international),
                "hometown_distance", hometownDistance, "trip_type", t.published ? "published" : "draft",
                "time_spent", Json.s(Math.max(0, t.departure - t.arrival)), "is_original_device", originalDevice(q, t),
                "deleted", t.deleted, "userId", Json.s(t.userId), "isWiFiRequired", 0, "filter", 0,
                "evsavel_trip_id", Json.s(t.id), "url", q.baseUrl + "/trip/" + t.id);
    }

    private static boolean originalDevice(Req q, Store.CameraTrip t) {
        String device = q.str("device_id");
        return device != null && device.equals(t.deviceId);
    }

    private static JsonObject userInfo(Store s, long userId) {
        Store.User u = s.users.get(userId);
        if (u == null) return Json.obj("id", Json.s(userId), "name", "", "username", "", "avatar", "", "has_avatar", "0", "suspicious_pois_level", 0);
        return Json.obj("id", Json.s(u.id), "name", u.name, "username", u.username, "avatar", u.avatar,
                "has_avatar", Json.flag(!u.avatar.isEmpty()), "suspicious_pois_level", 0);
    }

    /** PreviewResult: the trip as cards, one per place group. A private trip needs its owner or the key. */
    private static Object preview(Store s, Req q) {
        Store.CameraTrip t = trip(s, q.needNum("trip_id"));
        long viewer = q.num("user_id", -1);
        if (!t.isPublic && viewer != t.userId && !String.valueOf(t.id).equals(q.str("key")) && !originalDevice(q, t)) {
            throw new ApiError(464, "private trip");
        }
        JsonArray pois = new JsonArray();
        int items = 0;
        for (long gid : t.groupIds) {
            Store.Group g = s.groups.get(gid);
            if (g == null || g.deleted) continue;
            JsonArray cardItems = new JsonArray();
            for (long pid : g.pictureIds) {
                Store.CamPicture p = s.camPictures.get(pid);
                if (p == null || p.deleted) continue;
                cardItems.add(Json.obj("id", Json.s(p.id), "content", null, "content_type", "picture", "url", url(q, p, true),
                        "url_thumbnail", url(q, p, false), "uploaded", p.original != null, "local_reference", p.ref, "info", null));
                items++;
            }
            if (!g.experience.isEmpty()) {
                cardItems.add(Json.obj("id", Json.s(g.id), "content", g.experience, "content_type", "text"));
            }
            Store.Poi poi = s.pois.get(g.poiId);
            Store.Place city = poi == null ? null : s.places.get(poi.cityId);
            Store.CamPicture first = g.pictureIds.isEmpty() ? null : s.camPictures.get(g.pictureIds.get(0));
            pois.add(Json.obj("cards", List.of(Json.obj("items", cardItems, "type", 1)),
                    "name", g.newPoiName.isEmpty() ? g.poiName : g.newPoiName, "city", city == null ? "" : city.name,
                    "subcategory", poi == null ? "" : poi.categoryGroup, "total_pictures", g.pictureIds.size(),
                    "starred_picture_id", Json.s(g.starredPictureId), "poi_id", Json.s(g.poiId),
                    "coordinates", Json.obj("id", Json.s(g.id), "latitude", first == null ? null : first.lat, "longitude", first == null ? null : first.lon)));
        }
        JsonObject bg = background(s, q, t);
        JsonObject card = Json.obj("map", null, "info", Json.obj("name", List.of(t.name), "start_date", (int) t.arrival, "num_items", items), "pois", pois);
        return Json.obj("user", userInfo(s, t.userId),
                "trip", Json.obj("id", Json.s(t.id), "name", t.name, "url", q.baseUrl + "/trip/" + t.id,
                        "background_picture", Json.obj("local_reference", bg.get("local_reference"), "url", bg.get("url"),
                                "url_thumbnail", bg.get("url_thumbnail"), "uploaded", bg.get("uploaded")),
                        "arrival_time", t.arrival, "departure_time", t.departure, "is_original_device", originalDevice(q, t)),
                "cards", List.of(card));
    }

    // ---- lookups ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Store.Process process(Store s, String ref) {
        Store.Process p = s.processes.get(ref);
        if (p == null) throw new ApiError(404, "unknown process " + ref);
        return p;
    }

    private static Store.CameraTrip trip(Store s, long id) {
        Store.CameraTrip t = s.trips.get(id);
        if (t == null) throw new ApiError(404, "unknown trip " + id);
        return t;
    }

    private static Store.CamPicture picture(Store s, long id) {
        Store.CamPicture p = s.camPictures.get(id);
        if (p == null) throw new ApiError(490, "picture removed");
        return p;
    }

    private static Store.Group group(Store s, Req q, long id) {
        Store.Group g = s.groups.get(id);
        if (g == null) throw new ApiError(404, "unknown group " + id);
        own(q, s.trips.get(g.tripId));
        return g;
    }

    /** The trip, if the acting user (or device) owns it. */
    private static Store.CameraTrip own(Req q, Store.CameraTrip t) {
        Store.User u = q.user();
        if (t == null) throw new ApiError(404, "unknown trip");
        if ((u != null && u.id == t.userId) || originalDevice(q, t)) return t;
        if (u == null && q.str("user_id") == null && q.token == null) return t; // v2 camera calls carry no user
        throw new ApiError(464, "not your trip");
    }
}
