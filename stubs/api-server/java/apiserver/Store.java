/*
 * In-memory data of the api-server stand-in (see ApiServer): what the app's backend keeps in its
 * database. One instance per server; handlers work on it under the server's lock.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /**
     * Ids have a working server's seven digits: the app finds a trip's pending originals by its id
     * in the messages' text (PollingMessageDataSource.hasUploadOriginal), where a one-digit id
     * would also be found in other trips' dates and places.
     */
    private static final long FIRST_ID = 1000000;

    private long nextId = FIRST_ID;

    /** A new id, past those seeded explicitly (places and pois added with their own id). */
    long newId() {
        while (places.containsKey(nextId) || pois.containsKey(nextId)) nextId++;
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- users and sessions ----

    static final class User {
        long id;
        String name;
        String username;
        String email;
        String password;
        String avatar = "";
        String about = "";
        String website = "";
        String headerImage = "";
        long hometownId;
        boolean fake;
        boolean active = true;
        String deviceId;
        String provider = "evsavel";
        long created = now();
        /** PermissionsResource: whether the user accepted, and each permission id's status as the app set it. */
        boolean permissionsAccepted;
        final Map<String, String> permissionStatus = new LinkedHashMap<>();
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> sessions = new LinkedHashMap<>();
    /** follower id -> ids of the users followed. */
    final Map<Long, Set<Long>> following = new LinkedHashMap<>();

    User userByToken(String token) {
        Long id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    Set<Long> followingOf(long userId) {
        return following.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    List<Long> followersOf(long userId) {
        List<Long> out = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : following.entrySet()) {
            if (e.getValue().contains(userId)) out.add(e.getKey());
        }
        return out;
    }

    // ---- places: destinations (cities, zones, countries) and pois ----

    static final class Place {
        long id;
        String name;
        String level = "city";
        long zoneId;
        long countryId;
        double latitude;
        double longitude;
        String hashcode = "";
    }

    final Map<Long, Place> places = new LinkedHashMap<>();

    static final class Poi {
        long id;
        String name;
        String address = "";
        String categoryGroup = "";
        long subcategoryId;
        long cityId;
        double latitude;
        double longitude;
        String website = "";
        String telephone = "";
        long creatorId;
        long created = now();
        long geocodeId;
        /** The card colour of the rating carousel ("#rrggbb"). */
        String color = "#607d8b";
    }

    final Map<Long, Poi> pois = new LinkedHashMap<>();

    /** An experience: a user's comment on a poi. */
    static final class Experience {
        long id;
        long poiId;
        long userId;
        String title = "";
        String content = "";
        long time = now();
        final Set<Long> likers = new LinkedHashSet<>();
        final Map<Long, Long> likeTimes = new LinkedHashMap<>();
    }

    final Map<Long, Experience> experiences = new LinkedHashMap<>();
    /** poi id -> (user id -> rating). */
    final Map<Long, Map<Long, Integer>> ratings = new LinkedHashMap<>();

    static final class Picture {
        long id;
        long poiId;
        long userId;
        String hashcode;
        long time = now();
        byte[] bytes;
    }

    final Map<Long, Picture> pictures = new LinkedHashMap<>();

    static final class PictureComment {
        long id;
        long pictureId;
        long userId;
        String content;
        long time = now();
    }

    final List<PictureComment> pictureComments = new ArrayList<>();

    static final class Draft {
        long id;
        long userId;
        long poiId;
        int isPrivate;
        long created = now();
        String ticket;
    }

    final Map<Long, Draft> drafts = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();

    Experience experienceOf(long poiId, long userId) {
        for (Experience e : experiences.values()) {
            if (e.poiId == poiId && e.userId == userId) return e;
        }
        return null;
    }

    List<Experience> experiencesOfPoi(long poiId) {
        List<Experience> out = new ArrayList<>();
        for (Experience e : experiences.values()) if (e.poiId == poiId) out.add(e);
        return out;
    }

    List<Picture> picturesOfPoi(long poiId) {
        List<Picture> out = new ArrayList<>();
        for (Picture p : pictures.values()) if (p.poiId == poiId) out.add(p);
        return out;
    }

    // ---- saved lists (the app's "trips" of pois) ----

    static final class AppList {
        long id;
        long ownerId;
        String name;
        boolean isPrivate;
        boolean auto;
        long created = now();
        long updated = now();
        final List<Long> poiIds = new ArrayList<>();
        /** users who saved (subscribed to) this list. */
        final Set<Long> subscribers = new LinkedHashSet<>();
    }

    final Map<Long, AppList> lists = new LinkedHashMap<>();

    // ---- camera trips (the sharing app) ----

    static final class Process {
        String reference;
        long userId;
        String deviceId;
        boolean acked;
        final List<Long> tripIds = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        /** Messages of the trips being built, a batch given at each of the process's next polls. */
        final List<List<JsonObject>> built = new ArrayList<>();
    }

    final Map<String, Process> processes = new LinkedHashMap<>();
    /** When a device last asked for a process's messages (System.currentTimeMillis()), 0 before. */
    volatile long lastPolled;

    static final class CameraTrip {
        long id;
        long userId;
        String deviceId;
        String reference;
        String name;
        long backgroundPictureId;
        boolean published;
        boolean isPublic = true;
        boolean starred;
        boolean deleted;
        long arrival;
        long departure;
        int likes;
        final List<Long> groupIds = new ArrayList<>();
    }

    final Map<Long, CameraTrip> trips = new LinkedHashMap<>();

    static final class Group {
        long id;
        long tripId;
        long userId;
        long poiId;
        String poiName = "";
        String newPoiName = "";
        String experience = "";
        long starredPictureId;
        boolean deleted;
        String reference;
        final List<Long> pictureIds = new ArrayList<>();
    }

    final Map<Long, Group> groups = new LinkedHashMap<>();

    static final class CamPicture {
        long id;
        long tripId;
        long groupId;
        long userId;
        String ref;
        String reference;
        String lat = "0";
        String lon = "0";
        long takeTime;
        long postTime = now();
        long updated = now();
        boolean deleted;
        byte[] thumb;
        byte[] original;
    }

    final Map<Long, CamPicture> camPictures = new LinkedHashMap<>();

    // ---- everything else ----

    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> tracking = new ArrayList<>();
    final List<JsonObject> wallPosts = new ArrayList<>();
    final Map<String, String> mediaTickets = new LinkedHashMap<>();
    /** Search ids (uip) of /recommendation/search, with the search's params. */
    final Map<String, JsonObject> searches = new LinkedHashMap<>();
    /** Feature flags by name, filled through /_admin/flags. */
    final Map<String, JsonElement> flags = new LinkedHashMap<>();
    /** Other read-only content, by kind, filled through /_admin/{kind}. */
    final Map<String, List<JsonObject>> admin = new LinkedHashMap<>();

    List<JsonObject> adminKind(String kind) {
        return admin.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    void reset() {
        users.clear();
        sessions.clear();
        following.clear();
        places.clear();
        pois.clear();
        experiences.clear();
        ratings.clear();
        pictures.clear();
        pictureComments.clear();
        drafts.clear();
        reports.clear();
        lists.clear();
        processes.clear();
        trips.clear();
        groups.clear();
        camPictures.clear();
        feedback.clear();
        tracking.clear();
        wallPosts.clear();
        mediaTickets.clear();
        searches.clear();
        flags.clear();
        admin.clear();
        nextId = FIRST_ID;
    }
}
