// Stand-in for the GeoQ server that the GeoQ SDK (com.pelmerex, soa.api) talks to.
// A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) keeping everything in
// memory: apps and their keys, accounts (anonymous devices and registered users), sessions,
// stored locations, places, layers, groups, push messages, app parameters and the tracking
// profile. It answers the paths the SDK builds from GeoQSDK.setEnvironment(base):
//   base/1.0/json/auth                          app login (api, apikey, secretkey)
//   base/1.0/json/auth/user                     user / device (refreshToken) / anonymous login
//   base/1.0/json/exec/<api>/<service>[/<id>]   the services, with the session token in the "token" header
// A password or secret key is read from a POST body only, never from the address.
// Replies are the SDK's SimplifiedMessage JSON: response OK / WARNING / ERROR, messageCode,
// message, authenticate, data, ticket. Codes: 1001 unknown app or key, 1004 bad credentials or
// unknown device, 1006 missing or unknown session token, 1404 not found, 1400 bad request,
// 1501 unknown service. A user's segments are the layers of the places its locations fell in; its
// heat geohashes, the geohashes of its locations by time of day (UTC).
package geoqserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Requests reach handle, which merges the query with any POST body (dropping password and
 * secretkey from the query), keeps the path after /json/ and, under the instance lock, passes its
 * pieces to route. Auth paths go to the two logins; exec paths go through a session check into
 * exec's switch on the service name. All state sits in maps guarded by that lock, and accounts,
 * places, layers, groups and messages take their ids from one shared counter. After dropRetryOf,
 * once that service gets a 1006, the next request to it gets a 503 with no body. A
 * RuntimeException while parsing or routing becomes a 1400 reply.
 */
public class GeoQServer {

    /** An app registered on the server: its api name, key and secret, and its settings. */
    static class App {
        String api;
        String apikey;
        String secretkey;
        final Map<String, String> parameters = new LinkedHashMap<>();
        final Map<String, String> trackingProfile = new LinkedHashMap<>();
    }

    /** An account: an anonymous device or a registered user. */
    static class Account {
        String resourceId;
        String api;
        String userName;
        String password;
        String email;
        String deviceId;
        String device;
        String platform;
        String version;
        String mobileToken;
        String refreshToken;
        final Map<String, String> extra = new LinkedHashMap<>();
        /** latitude, longitude and the time it was received (ms). */
        final List<double[]> locations = new ArrayList<>();
        final List<String> inbox = new ArrayList<>();
        final List<String> groups = new ArrayList<>();
    }

    static class Session {
        String api;
        String accountId;
        int userType;
    }

    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, App> apps = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> places = new LinkedHashMap<>();
    private final Map<String, JsonObject> layers = new LinkedHashMap<>();
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, JsonObject> messages = new LinkedHashMap<>();
    private String noReplyToRetryOf;
    private boolean retryPending;
    private HttpServer server;

    // ---------------------------------------------------------------- set-up

    /** Registers an app; the SDK's initialize(api, apikey, ...) then logs in against it. */
    public synchronized GeoQServer registerApp(String api, String apikey, String secretkey) {
        App app = new App();
        app.api = api;
        app.apikey = apikey;
        app.secretkey = secretkey;
        apps.put(apikey, app);
        return this;
    }

    /** An app parameter that soa.api.user.app-parameters hands out (userLegal, userPermissionsWorkflow...). */
    public synchronized GeoQServer setAppParameter(String apikey, String name, String value) {
        apps.get(apikey).parameters.put(name, value);
        return this;
    }

    /** The app's active tracking profile: seconds between updates, metres, seconds between periodic tasks. */
    public synchronized GeoQServer setTrackingProfile(String apikey, long minUpdateTime, float minDistance, int periodicTaskTime) {
        Map<String, String> profile = apps.get(apikey).trackingProfile;
        profile.put("profileMinUpdateTime", String.valueOf(minUpdateTime));
        profile.put("profileMinDistance", String.valueOf(minDistance));
        profile.put("profilePeriodicTaskTime", String.valueOf(periodicTaskTime));
        return this;
    }

    /** A registered user of the app, for loginAsUser. Returns the account id. */
    public synchronized String addUser(String apikey, String userName, String password) {
        Account account = newAccount(apps.get(apikey).api);
        account.userName = userName;
        account.password = password;
        return account.resourceId;
    }

    public synchronized int accountCount() {
        return accounts.size();
    }

    /** An account's extra field as the server holds it (advertising id, carrier, permissions...). */
    public synchronized String accountExtra(String accountId, String name) {
        Account account = accounts.get(accountId);
        return account == null ? null : account.extra.get(name);
    }

    public synchronized String accountMobileToken(String accountId) {
        Account account = accounts.get(accountId);
        return account == null ? null : account.mobileToken;
    }

    public synchronized int locationCount(String accountId) {
        Account account = accounts.get(accountId);
        return account == null ? 0 : account.locations.size();
    }

    /** Ends every session, as a server restart does; clients then get code 1006. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** The request to the service that follows its next 1006 answer (the client's retry) gets no reply body (HTTP 503). */
    public synchronized void dropRetryOf(String service) {
        noReplyToRetryOf = service;
    }

    // ---------------------------------------------------------------- life cycle

    public synchronized GeoQServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to give GeoQSDK.setEnvironment. */
    public String environment() {
        return "http://127.0.0.1:" + port();
    }

    /** Stops outside the lock, so that a request being handled when it is called can finish. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** Starts on the port given (default 8089) with one app: args api apikey secretkey. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        GeoQServer server = new GeoQServer().start(port);
        if (args.length > 3) {
            server.registerApp(args[1], args[2], args[3]);
        } else {
            server.registerApp("demo-app", "demo-key", "demo-secret");
        }
        System.out.println("GeoQ server stand-in on " + server.environment());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.remove("password");
            params.remove("secretkey");
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            String path = exchange.getRequestURI().getPath();
            int json = path.indexOf("/json/");
            if (json < 0) {
                reply = error("1404", "Unknown path " + path);
            } else {
                String[] parts = path.substring(json + 6).split("/");
                synchronized (this) {
                    reply = route(parts, params, exchange.getRequestHeaders().getFirst("token"));
                }
            }
        } catch (RuntimeException e) {
            reply = error("1400", "Bad request: " + e.getMessage());
        }
        if (reply == null) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject route(String[] parts, Map<String, String> params, String token) {
        if ("auth".equals(parts[0])) {
            return parts.length > 1 && "user".equals(parts[1]) ? loginUser(params) : loginApp(params);
        }
        if (!"exec".equals(parts[0]) || parts.length < 3) {
            return error("1404", "Unknown path");
        }
        if (retryPending && parts[2].equals(noReplyToRetryOf)) {
            retryPending = false;
            noReplyToRetryOf = null;
            return null;
        }
        Session session = token == null ? null : sessions.get(token);
        if (session == null || !session.api.equals(parts[1])) {
            retryPending |= parts[2].equals(noReplyToRetryOf);
            return error("1006", "Session expired or unknown token");
        }
        String id = parts.length > 3 ? parts[3] : null;
        return exec(parts[2], id, params, session, token);
    }

    // ---------------------------------------------------------------- auth

    private JsonObject loginApp(Map<String, String> p) {
        App app = apps.get(p.get("apikey"));
        if (app == null || !app.api.equals(p.get("api")) || app.secretkey == null || !app.secretkey.equals(p.get("secretkey"))) {
            return error("1001", "Unknown application or wrong secret key");
        }
        return authenticated(app.api, null, 1);
    }

    private JsonObject loginUser(Map<String, String> p) {
        App app = apps.get(p.get("apikey"));
        if (app == null || !app.api.equals(p.get("api"))) {
            return error("1001", "Unknown application or api key");
        }
        if (p.containsKey("user")) {
            for (Account a : accounts.values()) {
                if (app.api.equals(a.api) && p.get("user").equals(a.userName) && a.password != null && a.password.equals(p.get("password"))) {
                    return authenticated(app.api, a.resourceId, 2);
                }
            }
            return error("1004", "Wrong user or password");
        }
        if (p.containsKey("refreshToken")) {
            for (Account a : accounts.values()) {
                if (app.api.equals(a.api) && p.get("refreshToken").equals(a.refreshToken)) {
                    return authenticated(app.api, a.resourceId, 3);
                }
            }
            return error("1004", "Unknown device");
        }
        return authenticated(app.api, null, 4);
    }

    private JsonObject authenticated(String api, String accountId, int userType) {
        String token = newSession(api, accountId, userType);
        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        auth.addProperty("serializerClass", "json");
        if (accountId != null) {
            auth.addProperty("resourceId", accountId);
        }
        JsonObject reply = ok(null);
        reply.add("authenticate", auth);
        return reply;
    }

    private String newSession(String api, String accountId, int userType) {
        Session session = new Session();
        session.api = api;
        session.accountId = accountId;
        session.userType = userType;
        String token = UUID.randomUUID().toString();
        sessions.put(token, session);
        return token;
    }

    // ---------------------------------------------------------------- services

    private JsonObject exec(String service, String id, Map<String, String> p, Session session, String token) {
        switch (service) {
            case "soa.api.user.create-anonymous":
                return createAnonymous(p, session);
            case "soa.api.user.create":
                return createUser(p, session);
            case "soa.api.user.info": {
                Account a = account(id, session);
                return a == null ? notFound("account") : ok(accountJson(a));
            }
            case "soa.api.user.update": {
                Account a = account(id, session);
                if (a == null) return notFound("account");
                if (p.containsKey("extra")) putExtras(a.extra, p.get("extra"));
                if (p.containsKey("notificationsToken")) a.mobileToken = p.get("notificationsToken");
                if (p.containsKey("email")) a.email = p.get("email");
                if (p.containsKey("password")) a.password = p.get("password");
                if (p.containsKey("version")) a.version = p.get("version");
                return ok(idList(a.resourceId));
            }
            case "soa.api.user.app-parameters":
                return ok(extras(appOf(session).parameters));
            case "soa.api.user.location.active-profile": {
                JsonObject profile = new JsonObject();
                profile.addProperty("name", "active");
                profile.add("extra", extras(appOf(session).trackingProfile));
                return ok(profile);
            }
            case "soa.api.user.location.update-location": {
                Account a = account(id, session);
                if (a == null) return notFound("account");
                double lat = Double.parseDouble(p.get("latitude"));
                double lon = Double.parseDouble(p.get("longitude"));
                a.locations.add(new double[]{lat, lon, System.currentTimeMillis()});
                return ok(idList(a.resourceId));
            }
            case "soa.api.user.user-profile": {
                Account a = account(id, session);
                return a == null ? notFound("account") : ok(profile(a));
            }
            case "soa.api.user.find-username": {
                String name = p.get("name");
                if (name == null) return error("1400", "name is required");
                Map<String, JsonObject> found = new LinkedHashMap<>();
                for (Account a : accounts.values()) {
                    if (a.api.equals(session.api) && a.userName != null && a.userName.toLowerCase().contains(name.toLowerCase())) {
                        found.put(a.resourceId, accountJson(a));
                    }
                }
                return ok(list(found, null, p));
            }
            case "soa.api.user.user-segments": {
                Account a = account(id, session);
                return a == null ? notFound("account") : ok(segments(a));
            }
            case "soa.api.user.heat-geohashes": {
                Account a = account(id, session);
                return a == null ? notFound("account") : ok(heats(a, p.get("month"), p.get("year")));
            }
            case "soa.api.user.list": {
                Map<String, JsonObject> found = new LinkedHashMap<>();
                for (Account a : accounts.values()) {
                    if (a.api.equals(session.api)) found.put(a.resourceId, accountJson(a));
                }
                return ok(list(found, null, p));
            }
            case "soa.api.user.nearby":
                return ok(nearbyUsers(p, session));
            case "soa.api.user.delete": {
                Account a = account(id, session);
                if (a == null) return notFound("account");
                accounts.remove(a.resourceId);
                return ok(idList(a.resourceId));
            }
            case "soa.api.messaging.send":
                return send(p, session);
            case "soa.api.messaging.list": {
                Map<String, JsonObject> sent = new LinkedHashMap<>();
                for (JsonObject m : messages.values()) {
                    if (p.get("type") == null || p.get("type").equals(str(m, "type"))) sent.put(str(m, "resourceId"), m);
                }
                return ok(list(sent, null, p));
            }
            case "soa.api.messaging.inbox.get-messages": {
                Account a = account(id, session);
                if (a == null) return notFound("account");
                JsonArray pending = gson.toJsonTree(a.inbox).getAsJsonArray();
                a.inbox.clear();
                return ok(pending);
            }
            case "soa.api.messaging.inbox.get-message": {
                Account a = account(id, session);
                if (a == null) return notFound("account");
                if (a.inbox.isEmpty()) return error("1404", "No pending message");
                return ok(gson.toJsonTree(a.inbox.remove(0)));
            }
            case "soa.api.place.create":
                return create(places, p, session, "name", "description", "key", "layerId", "latitude", "longitude", "radius", "url", "extra");
            case "soa.api.place.info": {
                JsonObject place = id == null ? null : places.get(id);
                return place == null ? notFound("place") : ok(place);
            }
            case "soa.api.place.list":
                return ok(list(places, p.get("layerId"), p));
            case "soa.api.place.count": {
                JsonObject count = new JsonObject();
                count.addProperty("totalItems", String.valueOf(list(places, p.get("layerId"), new LinkedHashMap<>()).size()));
                return ok(count);
            }
            case "soa.api.place.update": {
                JsonObject place = id == null ? null : places.get(id);
                if (place == null) return notFound("place");
                put(place, p, "name", "description", "layerId", "latitude", "longitude", "radius", "url", "extra");
                return ok(idList(id));
            }
            case "soa.api.place.nearby":
                return ok(nearby(p));
            case "soa.api.place.delete":
                return places.remove(id) == null ? notFound("place") : ok(idList(id));
            case "soa.api.place.find-placename":
            case "soa.api.group.find-groupname": {
                if (p.get("name") == null) return error("1400", "name is required");
                Map<String, JsonObject> found = new LinkedHashMap<>();
                for (JsonObject item : (service.startsWith("soa.api.place") ? places : groups).values()) {
                    if (str(item, "name") != null && str(item, "name").toLowerCase().contains(p.get("name").toLowerCase())) {
                        found.put(str(item, "resourceId"), item);
                    }
                }
                return ok(list(found, null, p));
            }
            case "soa.api.layer.create":
                return create(layers, p, session, "name", "description", "key", "icon", "url", "extra");
            case "soa.api.layer.list":
                return ok(list(layers, null, p));
            case "soa.api.layer.info": {
                JsonObject layer = id == null ? null : layers.get(id);
                return layer == null ? notFound("layer") : ok(layer);
            }
            case "soa.api.group.create":
                return create(groups, p, session, "name", "description", "key");
            case "soa.api.group.list":
                return ok(list(groups, null, p));
            case "soa.api.group.join": {
                Account a = account(p.get("id"), session);
                if (a == null) return notFound("user");
                if (id == null || !groups.containsKey(id)) return notFound("group");
                if (!a.groups.contains(id)) a.groups.add(id);
                return ok(idList(id));
            }
            case "soa.api.group.leave": {
                Account a = account(p.get("id"), session);
                if (a == null) return notFound("user");
                if (id == null || !a.groups.remove(id)) return notFound("group member");
                return ok(idList(id));
            }
            case "soa.api.group.subscription": {
                Account a = account(p.get("id"), session);
                if (a == null) return notFound("account");
                Map<String, JsonObject> joined = new LinkedHashMap<>();
                for (String groupId : a.groups) joined.put(groupId, groups.get(groupId));
                return ok(list(joined, null, p));
            }
            case "soa.api.group.delete":
                if (id == null || groups.remove(id) == null) return notFound("group");
                for (Account a : accounts.values()) a.groups.remove(id);
                return ok(idList(id));
            default:
                return error("1501", "Unknown service " + service);
        }
    }

    /**
     * A device already registered under the same unique device id gets a WARNING with its
     * refresh token as the ticket, so it logs in as that device instead of registering again.
     */
    private JsonObject createAnonymous(Map<String, String> p, Session session) {
        String deviceId = p.get("deviceId");
        for (Account a : accounts.values()) {
            if (deviceId != null && a.api.equals(session.api) && deviceId.equals(a.deviceId) && a.userName == null) {
                JsonObject reply = warning("1100", "Device already registered");
                reply.addProperty("ticket", a.refreshToken);
                return reply;
            }
        }
        Account a = newAccount(session.api);
        a.deviceId = deviceId;
        a.device = p.get("device");
        a.platform = p.get("platform");
        a.version = p.get("version");
        a.mobileToken = p.get("notificationsToken");
        if (p.containsKey("extra")) putExtras(a.extra, p.get("extra"));
        a.refreshToken = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("resourceId", a.resourceId);
        data.addProperty("refreshToken", a.refreshToken);
        data.addProperty("token", newSession(session.api, a.resourceId, 3));
        return ok(data);
    }

    private JsonObject createUser(Map<String, String> p, Session session) {
        String userName = p.get("username");
        if (userName == null || p.get("password") == null) return error("1400", "username and password are required");
        for (Account a : accounts.values()) {
            if (a.api.equals(session.api) && userName.equals(a.userName)) return error("1409", "User exists");
        }
        Account a = newAccount(session.api);
        a.userName = userName;
        a.password = p.get("password");
        a.email = p.get("email");
        a.refreshToken = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("resourceId", a.resourceId);
        data.addProperty("refreshToken", a.refreshToken);
        return ok(data);
    }

    /**
     * Builds the push message the SDK shows (notification + data with gType) and queues it, as
     * Base64 text, in the inbox of the user asked for, or of every account of the app.
     */
    private JsonObject send(Map<String, String> p, Session session) {
        JsonObject message = new JsonObject();
        JsonObject notification = new JsonObject();
        notification.addProperty("title", p.getOrDefault("template", ""));
        notification.addProperty("body", p.getOrDefault("text", ""));
        notification.addProperty("sound", "default");
        JsonObject data = new JsonObject();
        data.addProperty("gType", p.containsKey("url") ? "web" : "text");
        if (p.containsKey("url")) {
            data.addProperty("gSource", p.get("url"));
            data.addProperty("gTarget", p.get("url"));
        }
        message.add("notification", notification);
        message.add("data", data);
        String encoded = Base64.getEncoder().encodeToString(gson.toJson(message).getBytes(StandardCharsets.UTF_8));
        String messageId = String.valueOf(ids.incrementAndGet());
        JsonObject stored = idJson(messageId);
        stored.addProperty("type", data.get("gType").getAsString());
        for (String key : new String[]{"text", "template", "url", "data", "badge", "userId", "deviceId", "layerId", "groupId", "placeId", "platform"}) {
            stored.addProperty(key, p.get(key));
        }
        int sent = 0;
        for (Account a : accounts.values()) {
            if (a.api.equals(session.api) && (p.get("userId") == null || p.get("userId").equals(a.resourceId))) {
                a.inbox.add(encoded);
                sent++;
            }
        }
        if (sent > 0) messages.put(messageId, stored);
        return sent == 0 ? notFound("user") : ok(idJson(messageId));
    }

    /** Places within distance metres (default 1000) of the point, nearest first, each with its distance. */
    private JsonArray nearby(Map<String, String> p) {
        double lat = Double.parseDouble(p.get("latitude"));
        double lon = Double.parseDouble(p.get("longitude"));
        double max = p.containsKey("distance") ? Double.parseDouble(p.get("distance")) : 1000;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : places.values()) {
            if (p.get("layerId") != null && !p.get("layerId").equals(str(place, "layerId"))) continue;
            if (str(place, "latitude") == null || str(place, "longitude") == null) continue;
            double d = metres(lat, lon, Double.parseDouble(str(place, "latitude")), Double.parseDouble(str(place, "longitude")));
            if (d <= max) {
                JsonObject copy = place.deepCopy();
                copy.addProperty("distance", String.valueOf(Math.round(d)));
                found.add(copy);
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(str(a, "distance")), Long.parseLong(str(b, "distance"))));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    /**
     * The app's accounts whose last location is within distance metres (default 1000) of the
     * point, as the SDK's devices: account, time and geohash of that location.
     */
    private JsonArray nearbyUsers(Map<String, String> p, Session session) {
        double lat = Double.parseDouble(p.get("latitude"));
        double lon = Double.parseDouble(p.get("longitude"));
        double max = p.containsKey("distance") ? Double.parseDouble(p.get("distance")) : 1000;
        JsonArray out = new JsonArray();
        for (Account a : accounts.values()) {
            if (!a.api.equals(session.api) || a.locations.isEmpty()) continue;
            double[] last = a.locations.get(a.locations.size() - 1);
            if (metres(lat, lon, last[0], last[1]) <= max) {
                JsonObject device = new JsonObject();
                device.add("account", accountJson(a));
                device.addProperty("lastUpdateTimestamp", (long) last[2]);
                device.addProperty("lastGeohash", geohash(last[0], last[1]));
                out.add(device);
            }
        }
        return out;
    }

    /**
     * One habit per place the account's locations fell inside (its radius, default 100 m): the
     * place's name and the number of those locations as the level.
     */
    private JsonObject profile(Account a) {
        JsonArray habits = new JsonArray();
        for (JsonObject place : places.values()) {
            if (str(place, "latitude") == null || str(place, "longitude") == null) continue;
            double radius = str(place, "radius") != null ? Double.parseDouble(str(place, "radius")) : 100;
            int visits = 0;
            for (double[] loc : a.locations) {
                if (metres(loc[0], loc[1], Double.parseDouble(str(place, "latitude")), Double.parseDouble(str(place, "longitude"))) <= radius) {
                    visits++;
                }
            }
            if (visits > 0) {
                JsonObject habit = new JsonObject();
                habit.addProperty("name", str(place, "name"));
                habit.addProperty("level", String.valueOf(visits));
                habits.add(habit);
            }
        }
        JsonObject profile = idJson(a.resourceId);
        profile.add("userHabits", habits);
        return profile;
    }

    /** One segment per layer with a place that one of the account's locations fell inside. */
    private JsonObject segments(Account a) {
        JsonArray segments = new JsonArray();
        for (JsonObject layer : layers.values()) {
            boolean visited = false;
            for (JsonObject place : places.values()) {
                if (!str(layer, "resourceId").equals(str(place, "layerId")) || str(place, "latitude") == null || str(place, "longitude") == null) continue;
                double radius = str(place, "radius") != null ? Double.parseDouble(str(place, "radius")) : 100;
                for (double[] loc : a.locations) {
                    visited |= metres(loc[0], loc[1], Double.parseDouble(str(place, "latitude")), Double.parseDouble(str(place, "longitude"))) <= radius;
                }
            }
            if (visited) {
                JsonObject segment = new JsonObject();
                segment.addProperty("segmentId", str(layer, "resourceId"));
                segment.addProperty("segmentName", str(layer, "name"));
                segments.add(segment);
            }
        }
        JsonObject data = idJson(a.resourceId);
        data.add("userSegments", segments);
        return data;
    }

    /**
     * The geohashes (7 characters) of the account's locations in the month and year given (when
     * given), by the UTC hour they were received: morning 6-14, afternoon 14-22, night; most
     * visited first, ten at most.
     */
    private JsonObject heats(Account a, String month, String year) {
        List<Map<String, Integer>> periods = List.of(new LinkedHashMap<>(), new LinkedHashMap<>(), new LinkedHashMap<>());
        for (double[] loc : a.locations) {
            java.time.ZonedDateTime at = java.time.Instant.ofEpochMilli((long) loc[2]).atZone(java.time.ZoneOffset.UTC);
            if (month != null && Integer.parseInt(month) != at.getMonthValue()) continue;
            if (year != null && Integer.parseInt(year) != at.getYear()) continue;
            int period = at.getHour() >= 6 && at.getHour() < 14 ? 0 : at.getHour() >= 14 && at.getHour() < 22 ? 1 : 2;
            periods.get(period).merge(geohash(loc[0], loc[1]), 1, Integer::sum);
        }
        JsonObject data = new JsonObject();
        String[] names = {"morningHeats", "afternoonHeats", "nightHeats"};
        for (int i = 0; i < 3; i++) {
            JsonArray heats = new JsonArray();
            periods.get(i).entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(10)
                    .forEach(e -> heats.add(e.getKey()));
            data.add(names[i], heats);
        }
        return data;
    }

    private static String geohash(double lat, double lon) {
        double[] lats = {-90, 90};
        double[] lons = {-180, 180};
        StringBuilder hash = new StringBuilder();
        int bits = 0;
        int ch = 0;
        for (boolean even = true; hash.length() < 7; even = !even) {
            double[] range = even ? lons : lats;
            double value = even ? lon : lat;
            double mid = (range[0] + range[1]) / 2;
            ch = ch << 1 | (value >= mid ? 1 : 0);
            range[value >= mid ? 0 : 1] = mid;
            if (++bits == 5) {
                hash.append("0123456789bcdefghjkmnpqrstuvwxyz".charAt(ch));
                bits = 0;
                ch = 0;
            }
        }
        return hash.toString();
    }

    // ---------------------------------------------------------------- helpers

    private Account newAccount(String api) {
        Account a = new Account();
        a.resourceId = String.valueOf(ids.incrementAndGet());
        a.api = api;
        accounts.put(a.resourceId, a);
        return a;
    }

    private App appOf(Session session) {
        for (App app : apps.values()) {
            if (app.api.equals(session.api)) return app;
        }
        throw new IllegalStateException("no app " + session.api);
    }

    /** The account named by id, else the session's own account. */
    private Account account(String id, Session session) {
        Account a = accounts.get(id != null ? id : session.accountId);
        return a != null && a.api.equals(session.api) ? a : null;
    }

    /** "name:value" pairs, several separated by commas. */
    private void putExtras(Map<String, String> extra, String text) {
        for (String pair : text.split(",")) {
            int colon = pair.indexOf(':');
            if (colon > 0) extra.put(pair.substring(0, colon).trim(), pair.substring(colon + 1).trim());
        }
    }

    private JsonObject create(Map<String, JsonObject> store, Map<String, String> p, Session session, String... fields) {
        if (p.get("name") == null) return error("1400", "name is required");
        String id = String.valueOf(ids.incrementAndGet());
        JsonObject item = idJson(id);
        put(item, p, fields);
        store.put(id, item);
        return ok(idJson(id));
    }

    /** The fields given; "extra" ("name:value" pairs) as the list of extras that the SDK reads. */
    private void put(JsonObject item, Map<String, String> p, String... fields) {
        for (String field : fields) {
            if ("extra".equals(field) && p.containsKey(field)) {
                Map<String, String> pairs = new LinkedHashMap<>();
                putExtras(pairs, p.get(field));
                item.add(field, extras(pairs));
            } else if (p.containsKey(field)) {
                item.addProperty(field, p.get(field));
            }
        }
    }

    /** Paged with items (default all) and offset (default 0); filtered by layer when given. */
    private JsonArray list(Map<String, JsonObject> store, String layerId, Map<String, String> p) {
        int offset = p.containsKey("offset") ? Integer.parseInt(p.get("offset")) : 0;
        int items = p.containsKey("items") ? Integer.parseInt(p.get("items")) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        int index = 0;
        for (JsonObject item : store.values()) {
            if (layerId != null && !layerId.equals(str(item, "layerId"))) continue;
            if (index++ >= offset && out.size() < items) out.add(item);
        }
        return out;
    }

    private JsonObject accountJson(Account a) {
        JsonObject o = idJson(a.resourceId);
        o.addProperty("userName", a.userName);
        o.addProperty("email", a.email);
        o.addProperty("mobilePlatform", a.platform);
        o.addProperty("mobileDevice", a.device);
        o.addProperty("mobileDeviceId", a.deviceId);
        o.addProperty("mobileVersion", a.version);
        o.addProperty("mobileToken", a.mobileToken);
        if (!a.locations.isEmpty()) {
            double[] last = a.locations.get(a.locations.size() - 1);
            o.addProperty("lastKnownLocation", last[0] + "," + last[1]);
        }
        o.add("extra", extras(a.extra));
        return o;
    }

    private JsonArray extras(Map<String, String> values) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> e : values.entrySet()) {
            JsonObject extra = new JsonObject();
            extra.addProperty("name", e.getKey());
            extra.addProperty("value", e.getValue());
            out.add(extra);
        }
        return out;
    }

    private JsonObject idJson(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("resourceId", id);
        return o;
    }

    private JsonArray idList(String id) {
        JsonArray a = new JsonArray();
        a.add(idJson(id));
        return a;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    private JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("response", "OK");
        if (data != null) o.add("data", data);
        return o;
    }

    private JsonObject warning(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response", "WARNING");
        o.addProperty("messageCode", code);
        o.addProperty("message", message);
        return o;
    }

    private JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("response", "ERROR");
        o.addProperty("messageCode", code);
        o.addProperty("message", message);
        return o;
    }

    private JsonObject notFound(String what) {
        return error("1404", "Unknown " + what);
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> out = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return out;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
