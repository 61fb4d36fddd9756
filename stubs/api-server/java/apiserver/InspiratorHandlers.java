/*
 * api-server stand-in (see ApiServer): the inspirator's search, InspiratorController's
 * /destination/get_destinations_by_inspiration. What a destination is like is stored through
 *   POST /_admin/inspirator  {"location_id":<id of a /_admin/destinations place>, "color":"rrggbb",
 *                             "continent_id":2, "months":[6,7,8], "trip_types":[1,2]}
 * and the search filters those by the kind of inspiration asked ("type"): color (value "rrggbb":
 * the nearest colours first, within COLOR_RANGE), continent (value: its id), date (value: month
 * 1..12), distance (min_value..max_value km from latitude/longitude, the nearest first),
 * trip_type (value: its id); at most "limit" destinations, in the app's Datum form.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Router;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class InspiratorHandlers {

    /** Largest RGB distance (of 441) at which a destination's colour still counts as the one asked. */
    static final double COLOR_RANGE = 120;

    private InspiratorHandlers() {
    }

    private static final class Ranked {
        final double rank;
        final JsonObject datum;

        Ranked(double rank, JsonObject datum) {
            this.rank = rank;
            this.datum = datum;
        }
    }

    static void register(Router r, Store s) {
        r.post("/destination/get_destinations_by_inspiration", q -> {
            String type = q.need("type");
            List<Ranked> ranked = new ArrayList<>();
            for (JsonObject d : s.adminKind("inspirator")) {
                Store.Place place = s.places.get(d.has("location_id") ? d.get("location_id").getAsLong() : -1);
                if (place == null) continue;
                Double rank = rank(type, q, d, place);
                if (rank != null) ranked.add(new Ranked(rank, datum(s, q, d, place)));
            }
            ranked.sort(Comparator.comparingDouble(x -> x.rank));
            List<JsonObject> found = new ArrayList<>();
            for (Ranked x : ranked) found.add(x.datum);
            long limit = q.num("limit", 0);
            if (limit > 0 && found.size() > limit) found = found.subList(0, (int) limit);
            return Json.ok(found);
        });
    }

    /** Where the destination goes in the answer (smaller first), or null when it doesn't fit. */
    private static Double rank(String type, Req q, JsonObject d, Store.Place place) {
        switch (type) {
            case "color": {
                if (!d.has("color")) return null;
                double far = colorDistance(q.need("value"), d.get("color").getAsString());
                return far <= COLOR_RANGE ? far : null;
            }
            case "continent":
                return d.has("continent_id") && d.get("continent_id").getAsString().equals(q.need("value")) ? 0.0 : null;
            case "date":
                return contains(d, "months", q.need("value")) ? 0.0 : null;
            case "trip_type":
                return contains(d, "trip_types", q.need("value")) ? 0.0 : null;
            case "distance": {
                double km = PoisHandlers.distance(q.dbl("latitude", 0), q.dbl("longitude", 0), place.latitude, place.longitude) / 1000;
                return km >= q.dbl("min_value", 0) && km <= q.dbl("max_value", Double.MAX_VALUE) ? km : null;
            }
            default:
                throw new ApiError(400, "unknown inspiration type " + type);
        }
    }

    private static boolean contains(JsonObject d, String key, String value) {
        if (!d.has(key) || !d.get(key).isJsonArray()) return false;
        for (JsonElement e : d.getAsJsonArray(key)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static double colorDistance(String a, String b) {
        int x = Integer.parseInt(a.replace("#", ""), 16);
        int y = Integer.parseInt(b.replace("#", ""), 16);
        double sum = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            int c = ((x >> shift) & 0xff) - ((y >> shift) & 0xff);
            sum += c * c;
        }
        return Math.sqrt(sum);
    }

    private static JsonObject datum(Store s, Req q, JsonObject d, Store.Place place) {
        String abr = "zone".equals(place.level) ? "z" : "country".equals(place.level) ? "p" : "c";
        Store.Place city = "city".equals(place.level) ? place : null;
        Store.Place zone = "zone".equals(place.level) ? place : s.places.get(place.zoneId);
        Store.Place country = "country".equals(place.level) ? place : s.places.get(place.countryId);
        long km = Math.round(PoisHandlers.distance(q.dbl("latitude", 0), q.dbl("longitude", 0), place.latitude, place.longitude) / 1000);
        JsonObject location = Json.obj("Level", place.level, "LevelTxt", place.level, "SectionKey", "all",
                "deep_link", "destination/" + place.id,
                "Geocode", Json.obj("latitude", String.valueOf(place.latitude), "longitude", String.valueOf(place.longitude), "distance", km),
                "City", city == null ? null : Json.place(city), "Zone", zone == null ? null : Json.place(zone),
                "Country", country == null ? null : Json.place(country));
        return Json.obj("Location", location,
                "Inspirator", Json.obj("id", Json.s(place.id), "picture_id", place.hashcode, "location_id", Json.s(place.id), "location_type", abr),
                "Pictures", Json.obj("Picture", Json.obj("hashcode", place.hashcode)),
                "Thumbnail", Json.obj("500x500", place.hashcode));
    }
}
