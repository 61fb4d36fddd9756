/*
 * api-server stand-in (see ApiServer): users, sessions and follows -- the app's AuthController
 * (/user/sso/...), UsersController, ProfileController and /users/edit_user calls.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Router;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class UsersHandlers {

    private UsersHandlers() {
    }

    static void register(Router r, Store s) {
        r.add("ANY", "/user/sso/login", q -> login(s, q));
        r.add("ANY", "/user/sso/signup", q -> signup(s, q));
        r.add("ANY", "/user/sso/facebook/connect", q -> socialConnect(s, q, "facebook"));
        r.add("ANY", "/user/sso/google/connect", q -> socialConnect(s, q, "google"));
        r.add("ANY", "/user/deactivate", q -> {
            Store.User u = q.needUser();
            u.active = false;
            s.sessions.values().removeIf(id -> id == u.id);
            return Json.data(true);
        });
        r.add("ANY", "/user/delete", q -> {
            Store.User u = q.needUser();
            deleteUser(s, u);
            return Json.data(true);
        });

        r.post("/users/validate_user_login", q -> {
            Store.User u = checkCredentials(s, q);
            return Json.ok(Json.obj("User", Json.userFull(s, u), "user_id", Json.s(u.id), "token", s.newSession(u), "valid", true));
        });
        r.post("/users/get_user", q -> {
            Store.User u = s.users.get(q.needNum("user_id"));
            if (u == null || !u.active) throw new ApiError(404, "unknown user");
            long viewer = q.num("logged_user", -1);
            return Json.obj("response", Json.obj("status", "ok", "code", "200", "data", userData(s, u, viewer)));
        });
        r.post("/users/get_friends", q -> {
            Store.User u = byId(s, q.needNum("user_id"));
            JsonArray followers = friendsOf(s, s.followersOf(u.id));
            JsonArray followings = friendsOf(s, s.followingOf(u.id));
            return Json.ok(Json.obj(
                    "Follower", Json.obj("total", followers.size(), "Follower", followers),
                    "Following", Json.obj("total", followings.size(), "Following", followings)));
        });
        r.post("/users/edit_user", q -> {
            Store.User u = s.users.get(q.needNum("id"));
            if (u == null) throw new ApiError(404, "unknown user");
            if (q.str("name") != null) u.name = q.str("name");
            if (q.str("about") != null) u.about = q.str("about");
            if (q.str("website") != null) u.website = q.str("website");
            return Json.ok(Json.obj("message", "ok"));
        });
        r.post("/users/get_avatar_ticket", q -> {
            Store.User u = q.needUser();
            String ticket = "avatar-" + s.newId();
            s.mediaTickets.put(ticket, "avatar:" + u.id);
            return Json.ok(Json.obj("ticket", ticket, "upload_url", q.baseUrl + "/users/upload_avatar"));
        });
        r.post("/users/upload_avatar", q -> {
            Store.User u = q.needUser();
            byte[] file = q.files.get("Filedata");
            if (file == null && !q.files.isEmpty()) file = q.files.values().iterator().next();
            if (file == null) throw new ApiError(400, "missing file");
            Store.Picture p = PoisHandlers.storePicture(s, 0, u.id, file);
            String url = Json.pictureUrl(q.baseUrl, p.hashcode);
            if ("1".equals(q.str("has_header_background"))) u.headerImage = url;
            else u.avatar = url;
            return Json.ok(Json.obj("avatar", url, "hashcode", p.hashcode, "status", "ok"));
        });

        r.post("/user/follow-user", q -> {
            Store.User u = q.needUser();
            Store.User target = s.users.get(q.needNum("target_user_id"));
            if (target == null) throw new ApiError(404, "unknown user");
            if (target.id == u.id) return Json.data(false);
            return Json.data(s.followingOf(u.id).add(target.id));
        });
        // The app's UsersApiDatasource.unFollowUser sends user_id = the user followed and
        // target_user_id = the logged user: the target stops following user_id.
        r.post("/user/unfollow-user", q -> {
            long userId = q.needNum("user_id");
            long target = q.needNum("target_user_id");
            boolean removed = s.followingOf(target).remove(userId);
            return Json.data(removed);
        });
        r.post("/user/register-hometown", q -> {
            Store.User u = q.needUser();
            long cityId = q.needNum("hometown_id");
            if (!s.places.containsKey(cityId)) throw new ApiError(404, "unknown city");
            u.hometownId = cityId;
            return Json.data(true);
        });
        r.post("/user/generate-fake", q -> {
            Store.User u = new Store.User();
            u.id = s.newId();
            u.fake = true;
            u.name = "";
            u.username = "user" + u.id;
            s.users.put(u.id, u);
            return Json.obj("fake_user_id", Json.s(u.id));
        });
        r.post("/user/set-real-user", q -> {
            Store.User real = q.needUser();
            Store.User fake = s.users.get(q.needNum("fake_user_id"));
            if (fake == null || !fake.fake) return Json.data(false);
            // what the device made before signing in passes to the real account
            for (Store.CameraTrip t : s.trips.values()) if (t.userId == fake.id) t.userId = real.id;
            for (Store.Group g : s.groups.values()) if (g.userId == fake.id) g.userId = real.id;
            for (Store.CamPicture p : s.camPictures.values()) if (p.userId == fake.id) p.userId = real.id;
            for (Store.Process p : s.processes.values()) if (p.userId == fake.id) p.userId = real.id;
            s.users.remove(fake.id);
            return Json.data(true);
        });
        r.post("/user/map", q -> {
            Store.User u = byId(s, q.needNum("user_id"));
            StringBuilder markers = new StringBuilder();
            for (Store.Experience e : s.experiences.values()) {
                Store.Poi p = s.pois.get(e.poiId);
                if (e.userId == u.id && p != null) {
                    markers.append(markers.length() == 0 ? "" : "|").append(p.latitude).append(',').append(p.longitude);
                }
            }
            return Json.obj("map", q.baseUrl + "/files/map/" + u.id + ".png?size=" + q.num("map_width", 0)
                    + "x" + q.num("map_height", 0) + "&markers=" + markers);
        });

        r.post("/user/profile/summary", q -> {
            Store.User u = s.users.get(q.needNum("user_id"));
            if (u == null || !u.active) throw new ApiError(404, "unknown user");
            return summary(s, u, q.num("current_user_id", -1));
        });
        r.post("/user/profile/followers", q -> friendsPage(s, q, s.followersOf(q.needNum("user_id"))));
        r.post("/user/profile/following", q -> friendsPage(s, q, s.followingOf(q.needNum("user_id"))));
    }

    static Store.User byId(Store s, long id) {
        Store.User u = s.users.get(id);
        if (u == null || !u.active) throw new ApiError(404, "unknown user");
        return u;
    }

    // ---- sessions ----

    private static Store.User checkCredentials(Store s, Req q) {
        String email = q.need("email");
        String password = q.need("password");
        refuseEmpty(email, password);
        Store.User u = s.userByEmail(email);
        // The v1 validate call sends the password as its MD5 (the app's StringUtils.encodePassword).
        if (u == null || !u.active || u.password == null
                || !(u.password.equals(password) || md5(u.password).equalsIgnoreCase(password))) {
            throw new ApiError(460, "wrong email or password");
        }
        return u;
    }

    /** An empty email or password is refused (400), as the app's forms refuse them. */
    private static void refuseEmpty(String email, String password) {
        if (email.trim().isEmpty() || password.isEmpty()) {
            throw new ApiError(400, "empty field");
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** UserLogedResource: the user, the session token and the permissions. */
    private static JsonObject logged(Store s, Store.User u) {
        String token = s.newSession(u);
        return Json.obj("token", token, "user", Json.userFull(s, u), "permissions", permissions(u),
                "new_user", false);
    }

    private static JsonObject permissions(Store.User u) {
        return PermissionsHandlers.resource(u);
    }

    private static Object login(Store s, Req q) {
        return logged(s, checkCredentials(s, q));
    }

    private static Object signup(Store s, Req q) {
        String email = q.need("email");
        String password = q.need("password");
        refuseEmpty(email, password);
        if (s.userByEmail(email) != null) throw new ApiError(455, "email already registered");
        Store.User u = newUser(s, q.str("name", email.split("@")[0]), email);
        u.password = password;
        JsonObject out = logged(s, u);
        out.addProperty("new_user", true);
        return out;
    }

    /**
     * SocialConnect: the account of the given email, made on first connect. The app sends the
     * network's token (and expiry and type) instead of an email; the account is then the one of
     * that token: a Google token (the Play services stand-in's) is the account's address.
     */
    private static Object socialConnect(Store s, Req q, String provider) {
        String email = q.str("email");
        if (email == null || email.trim().isEmpty()) {
            email = "google".equals(provider) ? q.need("token")
                    : q.need("token").replaceAll("[^A-Za-z0-9_.-]", "") + "@" + provider + ".example";
        }
        Store.User u = s.userByEmail(email);
        boolean created = false;
        if (u == null) {
            u = newUser(s, q.str("name", email.split("@")[0]), email);
            u.provider = provider;
            created = true;
        } else if (!u.active) {
            u.active = true;
        }
        return Json.obj("permissions", permissions(u), "user", Json.userFull(s, u),
                "token", s.newSession(u), "new_user", created);
    }

    static Store.User newUser(Store s, String name, String email) {
        Store.User u = new Store.User();
        u.id = s.newId();
        u.name = name;
        u.email = email;
        String base = email.split("@")[0].replaceAll("[^A-Za-z0-9_]", "");
        u.username = base.isEmpty() ? "user" + u.id : base;
        for (Store.User o : s.users.values()) {
            if (u.username.equalsIgnoreCase(o.username)) u.username = base + u.id;
        }
        s.users.put(u.id, u);
        return u;
    }

    private static void deleteUser(Store s, Store.User u) {
        s.users.remove(u.id);
        s.sessions.values().removeIf(id -> id == u.id);
        s.following.remove(u.id);
        for (java.util.Set<Long> f : s.following.values()) f.remove(u.id);
        s.lists.values().removeIf(l -> l.ownerId == u.id);
        for (Store.AppList l : s.lists.values()) l.subscribers.remove(u.id);
        s.experiences.values().removeIf(e -> e.userId == u.id);
        for (Store.Experience e : s.experiences.values()) e.likers.remove(u.id);
        for (java.util.Map<Long, Integer> r : s.ratings.values()) r.remove(u.id);
        s.trips.values().removeIf(t -> t.userId == u.id);
    }

    // ---- views ----

    private static JsonObject stats(Store s, Store.User u) {
        int publicTrips = 0;
        int privateTrips = 0;
        for (Store.CameraTrip t : s.trips.values()) {
            if (t.userId != u.id || t.deleted || !t.published) continue;
            if (t.isPublic) publicTrips++;
            else privateTrips++;
        }
        int likesDone = 0;
        int likesReceived = 0;
        int comments = 0;
        for (Store.Experience e : s.experiences.values()) {
            if (e.likers.contains(u.id)) likesDone++;
            if (e.userId == u.id) {
                likesReceived += e.likers.size();
                comments++;
            }
        }
        return Json.obj("followers", Json.s(s.followersOf(u.id).size()), "following", Json.s(s.followingOf(u.id).size()),
                "trips", Json.s(publicTrips + privateTrips), "likes_done", Json.s(likesDone),
                "pois_with_comments", Json.s(comments), "public_trips", Json.s(publicTrips),
                "private_trips", Json.s(privateTrips), "likes_received", Json.s(likesReceived), "buyed_trips", "0");
    }

    /** GetUserData. */
    private static JsonObject userData(Store s, Store.User u, long viewerId) {
        Store.Place city = s.places.get(u.hometownId);
        // without a hometown its places are there but unnamed: the app reads Hometown.City.name unguarded
        JsonObject hometown = Json.hometown(s, u.hometownId);
        if (hometown == null) hometown = Json.obj("City", Json.place(null), "Zone", Json.place(null), "Country", Json.place(null));
        return Json.obj("User", Json.userFull(s, u), "Hometown", hometown,
                "City", Json.place(city), "Zone", Json.place(city == null ? null : s.places.get(city.zoneId)),
                "Country", Json.place(city == null ? null : s.places.get(city.countryId)),
                "Stats", stats(s, u), "new_user", "0", "langs", new JsonArray(),
                "is_followed", viewerId > 0 && s.followingOf(viewerId).contains(u.id));
    }

    private static JsonArray friendsOf(Store s, Collection<Long> ids) {
        JsonArray out = new JsonArray();
        for (long id : ids) {
            Store.User f = s.users.get(id);
            if (f != null && f.active) out.add(Json.obj("User", Json.userMini(f)));
        }
        return out;
    }

    /** GetUserSummaryResult. */
    private static JsonObject summary(Store s, Store.User u, long viewerId) {
        int trips = 0;
        for (Store.CameraTrip t : s.trips.values()) if (t.userId == u.id && !t.deleted && t.published) trips++;
        int lists = 0;
        for (Store.AppList l : s.lists.values()) if (l.ownerId == u.id) lists++;
        int pois = 0;
        for (Store.Experience e : s.experiences.values()) if (e.userId == u.id) pois++;
        return Json.obj("id", Json.s(u.id), "name", u.name, "username", u.username, "avatar", u.avatar,
                "has_avatar", !u.avatar.isEmpty(), "about", u.about, "blog", u.website,
                "is_followed", viewerId > 0 && s.followingOf(viewerId).contains(u.id),
                "summary", Json.obj("trips", trips, "lists", lists, "pois", pois,
                        "followers", s.followersOf(u.id).size(), "following", s.followingOf(u.id).size()));
    }

    /** A page of Friend (profile followers/following), filtered by name. */
    private static JsonArray friendsPage(Store s, Req q, Collection<Long> ids) {
        long viewer = q.num("current_user_id", -1);
        String filter = q.str("filter");
        List<JsonObject> all = new ArrayList<>();
        for (long id : ids) {
            Store.User f = s.users.get(id);
            if (f == null || !f.active) continue;
            if (filter != null && !(f.name + " " + f.username).toLowerCase().contains(filter.toLowerCase())) continue;
            JsonObject o = Json.obj("id", Json.s(f.id), "name", f.name, "username", f.username, "blog", f.website,
                    "avatar", f.avatar, "has_avatar", !f.avatar.isEmpty(), "about", f.about,
                    "hometown", Json.hometown(s, f.hometownId),
                    "is_followed", viewer > 0 && s.followingOf(viewer).contains(f.id), "suspicious_pois_level", 0);
            all.add(o);
        }
        if ("name".equals(q.str("order"))) all.sort((a, b) -> a.get("name").getAsString().compareToIgnoreCase(b.get("name").getAsString()));
        return Json.arr(page(all, q));
    }

    /** Pages are 1-based ("page":1 is the first, as PicturesApiDataSource sends); 0 reads as 1. */
    static <T> List<T> page(List<T> all, Req q) {
        long limit = q.num("limit", q.num("count", 0));
        if (limit <= 0) return all;
        long page = Math.max(1, q.num("page", 1));
        int from = (int) Math.min(all.size(), (page - 1) * limit);
        int to = (int) Math.min(all.size(), from + limit);
        return all.subList(from, to);
    }
}
