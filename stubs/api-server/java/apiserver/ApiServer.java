/*
 * Stand-in for the app's own backend API server (the Evsavel "v1" api, the "v2"/mapi api and the
 * camera/sharing api), which can't be had here. It is a small HTTP server on 127.0.0.1 built on the
 * JDK's com.sun.net.httpserver and Gson, keeping all its data in memory (Store), so that what one
 * call stores the next one returns. Nothing is canned: an empty store answers empty lists.
 *
 * Requests are read the way the app sends them (RetrofitUtils, MapiOkHttpClient,
 * CustomRequestInterceptor): a form body "name=value&..." whose values are not url-encoded (or are,
 * when okhttp3's FormBody built it), "payload=" holding JSON or base64 JSON, multipart parts for
 * uploads, and query strings. Values are looked up in the payload first, then in the plain params.
 *
 * Sessions: /user/sso/login, /user/sso/signup and /users/validate_user_login return a token; later
 * calls may carry it as header "Authorization: Bearer <token>" or "X-Auth-Token", or as param
 * "token" / "access_token"; without one, the acting user is the "user_id" param, as the app sends.
 *
 * Errors: a non-2xx status with body {"response":{"status":"error","code":"<status>","data":{"message":..}}}.
 * The app turns the status into its ApiException family (ApiErrorFactory): 460 wrong credentials,
 * 455 email already registered, 464 no permission on a trip/list, 463 pictures already registered,
 * 490 picture removed, 404 unknown id (read by the app as UnknownServerException), 400 missing param.
 *
 * Signatures: after verifyV1Signatures(privateKey) the v1 "x-evsavel-auth" header is checked the
 * way the app's WsProxy computes it (401 when it doesn't match); by default nothing is checked.
 *
 * Content the app only reads (destinations, discover results, feature flags, news, tours, contests,
 * carousel, inspiration, widget lists) is filled through admin paths, plain JSON:
 *   POST /_admin/destinations  {"id"?,"name","level":"city|zone|country","zone_id","country_id","latitude","longitude","hashcode"}
 *   POST /_admin/flags         {"flag_name":"...","value":<any JSON the app's flag model reads>}
 *   POST /_admin/recommendations  one GetRecommendationsResult "results" item
 *   POST /_admin/<kind>        any other kind (news, tours, contests, carousel, inspiration, sponsors, ...): the object is stored as is
 *   GET  /_admin/<kind>        lists what is stored;  POST /_admin/reset  empties every store.
 *
 * Start: java -cp <gson.jar>:<classes> apiserver.ApiServer [port]   (default port 8089)
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class ApiServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    final Store store = new Store();
    final Router router = new Router();

    private ApiServer(HttpServer server) {
        this.server = server;
        this.executor = Executors.newFixedThreadPool(4);
        UsersHandlers.register(router, store);
        ListsHandlers.register(router, store);
        PoisHandlers.register(router, store);
        TripsHandlers.register(router, store);
        DiscoverHandlers.register(router, store);
        DestinationHandlers.register(router, store);
        InspiratorHandlers.register(router, store);
        PermissionsHandlers.register(router, store);
        HotelsHandlers.register(router, store);
        AdminHandlers.register(router, store);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer api = new ApiServer(http);
        http.start();
        return api;
    }

    /** The app's v1 private_key: when set, v1 requests (they carry public_key) must be signed. */
    private volatile String v1PrivateKey;

    /**
     * Checks "x-evsavel-auth" on v1 requests the way the app's WsProxy signs them: HMAC-SHA1 (key
     * "android", hex) of "POST " + path + "\n?" + each post param "name=urlencoded(value)&" +
     * "private_key=" + the key, sent as base64 of the hex text. A mismatch is answered 401.
     */
    public void verifyV1Signatures(String privateKey) {
        this.v1PrivateKey = privateKey;
    }

    private void checkV1Signature(HttpExchange ex, Req req) {
        String key = v1PrivateKey;
        if (key == null || !req.params.containsKey("public_key")) return;
        StringBuilder sb = new StringBuilder("POST " + req.path + "\n?");
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            sb.append(e.getKey()).append('=')
                    .append(java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        sb.append("private_key=").append(key);
        String expected;
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec("android".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            expected = Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        if (!expected.equals(ex.getRequestHeaders().getFirst("x-evsavel-auth"))) {
            throw new ApiError(401, "bad signature");
        }
    }

    /** When a device last polled a camera process's messages (System.currentTimeMillis()), 0 if none did. */
    public long lastPolled() {
        return store.lastPolled;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer api = start(port);
        System.out.println("api-server stand-in listening on http://127.0.0.1:" + api.port());
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req req = Req.read(ex, this);
            checkV1Signature(ex, req);
            Router.Match m = router.find(req.method, req.path);
            if (m == null) {
                throw new ApiError(404, "no such path: " + req.method + " " + req.path);
            }
            req.vars = m.vars;
            Object result;
            synchronized (store) {
                result = m.handler.handle(req);
            }
            if (result instanceof Raw) {
                out = ((Raw) result).bytes;
                type = ((Raw) result).type;
            } else {
                out = GSON.toJson(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(Json.error(e.status, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(Json.error(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** A non-JSON answer (an image). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** An error answered with the given HTTP status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One handler: reads the request, works on the store, returns what is sent back as JSON. */
    interface Handler {
        Object handle(Req req);
    }

    /** Maps method + path pattern ("/x/{id}") to handlers. Method "ANY" takes GET and POST. */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        Router add(String method, String pattern, Handler h) {
            List<String> names = new ArrayList<>();
            StringBuilder re = new StringBuilder();
            for (String seg : pattern.split("/")) {
                if (seg.isEmpty()) continue;
                re.append('/');
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    names.add(seg.substring(1, seg.length() - 1));
                    // a trailing {path...} takes the rest of the path
                    re.append(seg.endsWith("...}") ? "(.+)" : "([^/]+)");
                } else {
                    re.append(Pattern.quote(seg));
                }
            }
            List<String> clean = new ArrayList<>();
            for (String n : names) clean.add(n.replace("...", ""));
            routes.add(new Object[]{method, Pattern.compile(re.toString() + "/?"), clean, h});
            return this;
        }

        Router post(String pattern, Handler h) {
            return add("POST", pattern, h);
        }

        static final class Match {
            Handler handler;
            Map<String, String> vars = new LinkedHashMap<>();
        }

        @SuppressWarnings("unchecked")
        Match find(String method, String path) {
            for (Object[] r : routes) {
                String m = (String) r[0];
                boolean methodOk = m.equals(method) || ("ANY".equals(m) && ("GET".equals(method) || "POST".equals(method)));
                if (!methodOk) continue;
                java.util.regex.Matcher mm = ((Pattern) r[1]).matcher(path);
                if (mm.matches()) {
                    Match match = new Match();
                    match.handler = (Handler) r[3];
                    List<String> names = (List<String>) r[2];
                    for (int i = 0; i < names.size(); i++) match.vars.put(names.get(i), mm.group(i + 1));
                    return match;
                }
            }
            return null;
        }
    }

    /** A request: params from query string and body, the decoded payload, uploaded parts. */
    static final class Req {
        String method;
        String path;
        String baseUrl;
        Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject payload = new JsonObject();
        JsonElement body;
        String token;
        Store store;

        static Req read(HttpExchange ex, ApiServer api) throws IOException {
            Req r = new Req();
            r.store = api.store;
            r.method = ex.getRequestMethod().toUpperCase();
            r.path = ex.getRequestURI().getRawPath();
            r.baseUrl = "http://127.0.0.1:" + api.port();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) parseForm(query, r.params);
            byte[] raw = readAll(ex.getRequestBody());
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (ctype.startsWith("multipart/")) {
                parseMultipart(raw, ctype, r);
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (ctype.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                    r.body = JsonParser.parseString(text);
                    if (r.body.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet()) {
                            r.params.put(e.getKey(), e.getValue().isJsonPrimitive()
                                    ? e.getValue().getAsString() : e.getValue().toString());
                        }
                    }
                } else {
                    parseForm(text, r.params);
                }
            }
            String p = r.params.get("payload");
            if (p != null) {
                JsonElement decoded = decodePayload(p);
                if (decoded != null && decoded.isJsonObject()) r.payload = decoded.getAsJsonObject();
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
            if (r.token == null) r.token = ex.getRequestHeaders().getFirst("X-Auth-Token");
            if (r.token == null) r.token = r.params.get("token");
            if (r.token == null) r.token = r.params.get("access_token");
            return r;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            in.transferTo(bos);
            return bos.toByteArray();
        }

        private static final Pattern ENCODED = Pattern.compile("%[0-9A-Fa-f]{2}");

        /**
         * The app joins "name=value&" without encoding, so a JSON value may itself hold '&': such
         * a value is read to its closing bracket.
         */
        static void parseForm(String text, Map<String, String> into) {
            int i = 0;
            int n = text.length();
            while (i < n) {
                int eq = text.indexOf('=', i);
                int amp = text.indexOf('&', i);
                if (eq < 0 || (amp >= 0 && amp < eq)) {
                    int end = amp < 0 ? n : amp;
                    String name = text.substring(i, end).trim();
                    if (!name.isEmpty()) into.put(decodeName(name), "");
                    i = end + 1;
                    continue;
                }
                String name = decodeName(text.substring(i, eq).trim());
                int vs = eq + 1;
                int end;
                if (vs < n && (text.charAt(vs) == '{' || text.charAt(vs) == '[')) {
                    end = jsonEnd(text, vs);
                    int nextAmp = text.indexOf('&', end);
                    end = nextAmp < 0 ? n : nextAmp;
                } else {
                    end = amp < 0 ? n : amp;
                }
                String value = text.substring(vs, end);
                if (!value.startsWith("{") && !value.startsWith("[")) {
                    // Form encoding: '+' is a space, %XX a byte (a lone '%' is kept as sent).
                    try {
                        value = URLDecoder.decode(value, StandardCharsets.UTF_8);
                    } catch (IllegalArgumentException notEncoded) {
                        // kept as sent
                    }
                }
                into.put(name, value.trim());
                i = end + 1;
            }
        }

        private static String decodeName(String s) {
            return ENCODED.matcher(s).find() ? URLDecoder.decode(s, StandardCharsets.UTF_8) : s;
        }

        private static int jsonEnd(String s, int start) {
            int depth = 0;
            boolean inStr = false;
            for (int i = start; i < s.length(); i++) {
                char c = s.charAt(i);
                if (inStr) {
                    if (c == '\\') i++;
                    else if (c == '"') inStr = false;
                } else if (c == '"') {
                    inStr = true;
                } else if (c == '{' || c == '[') {
                    depth++;
                } else if (c == '}' || c == ']') {
                    depth--;
                    if (depth == 0) return i + 1;
                }
            }
            return s.length();
        }

        /** A payload is JSON, or base64 of JSON (ApiDatasource.getBase64Param). */
        static JsonElement decodePayload(String p) {
            String t = p.trim();
            try {
                if (t.startsWith("{") || t.startsWith("[")) return JsonParser.parseString(t);
                byte[] bytes = Base64.getMimeDecoder().decode(t.replace(' ', '+'));
                return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                return null;
            }
        }

        private static void parseMultipart(byte[] raw, String ctype, Req r) {
            int bi = ctype.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = ctype.substring(bi + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0) break;
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(raw, delim, headEnd + 4);
                if (next < 0) break;
                int bodyEnd = next - 2; // strip CRLF before the delimiter
                byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, bodyEnd));
                java.util.regex.Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                String name = nm.find() ? nm.group(1) : "";
                if (head.contains("filename=")) {
                    r.files.put(name, content);
                } else {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8).trim());
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        // ---- param access: payload first, then plain params ----

        String str(String key) {
            JsonElement e = payload.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String v = params.get(key);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        String str(String key, String def) {
            String v = str(key);
            return v == null ? def : v;
        }

        String need(String key) {
            String v = str(key);
            if (v == null) throw new ApiError(400, "missing param " + key);
            return v;
        }

        long num(String key, long def) {
            String v = str(key);
            if (v == null) return def;
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long needNum(String key) {
            String v = need(key);
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "not a number: " + key);
            }
        }

        double dbl(String key, double def) {
            String v = str(key);
            if (v == null) return def;
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean bool(String key) {
            String v = str(key);
            return v != null && ("true".equalsIgnoreCase(v) || "1".equals(v));
        }

        /** A JSON value: from the payload, or a param holding JSON. */
        JsonElement json(String key) {
            JsonElement e = payload.get(key);
            if (e != null) return e;
            String v = params.get(key);
            if (v == null) return null;
            try {
                return JsonParser.parseString(v);
            } catch (RuntimeException ex) {
                return new JsonPrimitive(v);
            }
        }

        /** The acting user: by session token, else by the user_id param. Null if none. */
        Store.User user() {
            if (token != null) {
                Store.User u = store.userByToken(token);
                if (u != null) return u;
            }
            String id = str("user_id");
            return id == null ? null : store.users.get(parseId(id));
        }

        Store.User needUser() {
            Store.User u = user();
            if (u == null) throw new ApiError(404, "unknown user");
            return u;
        }

        static long parseId(String s) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (RuntimeException e) {
                return -1;
            }
        }
    }
}
