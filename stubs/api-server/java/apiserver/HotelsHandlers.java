/*
 * api-server stand-in (see ApiServer): the hotel search (the app's HotelsSearchController,
 * /meta/hotels/*). The hotels are filled through POST /_admin/hotels, one object a hotel as the
 * app reads it (id, name, poi_id, hotels_combined_id, stars, images, address, latitude, longitude,
 * guest_rating, experiences) plus where it is (city_id, zone_id, country_id) and its providers'
 * offers [{name, price (a night), available_rooms, free_cancellation, clickout}].
 *
 * /meta/hotels/search takes the payload {location_id, location_level (city|zone|country, or the
 * app's codes c, z/sz, p),
 * check_in, check_out (yyyy-MM-dd), guests, sort, filters, page} and answers a page of ten
 * hotels: each offer priced for the stay (a night's price times the nights), offers without
 * enough rooms for the guests (two a room) left out and hotels left without offers dropped.
 * Refused with 400: a missing location, dates that don't parse, a check-out not after the
 * check-in, a stay over 30 nights, guests not a number from 1 to 20.
 * filters, under the app's filter names (FiltersKt): {"starRating":[..], "minPrice":n, "maxPrice":n
 * (for the stay), "deals":["free_cancellation"]}.
 * The same path with a hotel_id in the payload answers that hotel's detail ({hotel_id,
 * providers_cache_key, check_in, check_out, session_id}; dates checked as above; 404 for a hotel
 * not stored): its images, description, amenities (the stored "amenities" names), its offers
 * priced for the stay, cheapest first, each pointing into providers_info by index, and its
 * guests' ratings (the stored "ratings": {single|couple|family|business|groups: {category: score}})
 * by reviewer type. The providers answer one at a time: each ask of a session gets the offers of
 * one more provider, and "complete" once all have answered.
 * /meta/hotels/get-cities takes {location_id, location_level}: the city itself, or the cities of
 * the zone or country (from /_admin/destinations), each with the zone and country it lies in.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Router;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class HotelsHandlers {

    static final int PAGE_SIZE = 10;
    static final int MAX_NIGHTS = 30;

    private HotelsHandlers() {
    }

    static void register(Router r, Store s) {
        r.post("/meta/hotels/search", q -> search(s, q));
        r.post("/meta/hotels/get-cities", q -> cities(s, q));
    }

    private static JsonObject search(Store s, Req q) {
        if (q.str("hotel_id") != null) return detail(s, q);
        String locationId = q.need("location_id");
        String level = level(q.str("location_level", "city"));
        LocalDate checkIn = date(q.need("check_in"), "check_in");
        LocalDate checkOut = date(q.need("check_out"), "check_out");
        long nights = ChronoUnit.DAYS.between(checkIn, checkOut);
        if (nights < 1) throw new ApiError(400, "check_out must be after check_in");
        if (nights > MAX_NIGHTS) throw new ApiError(400, "a stay is at most " + MAX_NIGHTS + " nights");
        long guests = q.num("guests", -1);
        if (guests < 1 || guests > 20) throw new ApiError(400, "guests must be a number from 1 to 20");
        long rooms = (guests + 1) / 2;
        JsonElement filtersJson = q.json("filters");
        JsonObject filters = filtersJson != null && filtersJson.isJsonObject() ? filtersJson.getAsJsonObject() : new JsonObject();

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject hotel : s.adminKind("hotels")) {
            String key = "zone".equals(level) ? "zone_id" : "country".equals(level) ? "country_id" : "city_id";
            if (!hotel.has(key) || !locationId.equals(hotel.get(key).getAsString())) continue;
            JsonArray offers = new JsonArray();
            if (hotel.has("providers")) {
                for (JsonElement e : hotel.getAsJsonArray("providers")) {
                    JsonObject offer = e.getAsJsonObject();
                    if (offer.has("available_rooms") && offer.get("available_rooms").getAsLong() < rooms) continue;
                    if (wantsFreeCancellation(filters)
                            && !(offer.has("free_cancellation") && offer.get("free_cancellation").getAsBoolean())) continue;
                    double stay = offer.get("price").getAsDouble() * nights;
                    if (filters.has("maxPrice") && stay > filters.get("maxPrice").getAsDouble()) continue;
                    if (filters.has("minPrice") && stay < filters.get("minPrice").getAsDouble()) continue;
                    JsonObject priced = offer.deepCopy();
                    priced.addProperty("price", stay);
                    offers.add(priced);
                }
            }
            if (offers.size() == 0) continue;
            if (filters.has("starRating") && filters.get("starRating").isJsonArray()) {
                boolean match = false;
                for (JsonElement st : filters.getAsJsonArray("starRating")) {
                    if (hotel.has("stars") && st.getAsDouble() == hotel.get("stars").getAsDouble()) match = true;
                }
                if (!match) continue;
            }
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : offers) sorted.add(e.getAsJsonObject());
            sorted.sort(Comparator.comparingDouble(o -> o.get("price").getAsDouble()));
            JsonArray cheapestFirst = new JsonArray();
            for (JsonObject o : sorted) cheapestFirst.add(o);
            JsonObject out = hotel.deepCopy();
            out.add("providers", cheapestFirst);
            found.add(out);
        }
        sort(found, q.str("sort", "relevance"));

        int page = (int) Math.max(1, q.num("page", 1));
        JsonArray hotels = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < found.size() && i < page * PAGE_SIZE; i++) hotels.add(found.get(i));
        return Json.obj("hotels", hotels, "total", found.size(), "has_more", page * PAGE_SIZE < found.size(),
                "nearby", false);
    }

    /** Asks answered so far, by session and hotel. */
    private static final Map<String, Integer> DETAIL_ASKS = new ConcurrentHashMap<>();
    private static final String[] REVIEWER_TYPES = {"single", "couple", "family", "business", "groups"};
    private static final String[] REVIEWER_LABELS = {"Solo travellers", "Couples", "Families", "Business", "Groups"};

    private static JsonObject detail(Store s, Req q) {
        String hotelId = q.need("hotel_id");
        String session = q.need("session_id");
        LocalDate checkIn = date(q.need("check_in"), "check_in");
        LocalDate checkOut = date(q.need("check_out"), "check_out");
        long nights = ChronoUnit.DAYS.between(checkIn, checkOut);
        if (nights < 1) throw new ApiError(400, "check_out must be after check_in");
        if (nights > MAX_NIGHTS) throw new ApiError(400, "a stay is at most " + MAX_NIGHTS + " nights");
        JsonObject hotel = null;
        for (JsonObject h : s.adminKind("hotels")) {
            if (h.has("id") && hotelId.equals(h.get("id").getAsString())) hotel = h;
        }
        if (hotel == null) throw new ApiError(404, "no hotel " + hotelId);

        List<JsonObject> stored = new ArrayList<>();
        if (hotel.has("providers")) {
            for (JsonElement e : hotel.getAsJsonArray("providers")) stored.add(e.getAsJsonObject());
        }
        int asks = DETAIL_ASKS.merge(session + "/" + hotelId, 1, Integer::sum);
        int answered = Math.min(asks, stored.size());

        JsonArray providersInfo = new JsonArray();
        List<String> providerNames = new ArrayList<>();
        List<JsonObject> offers = new ArrayList<>();
        for (JsonObject offer : stored.subList(0, answered)) {
            String name = offer.get("name").getAsString();
            int index = providerNames.indexOf(name);
            if (index < 0) {
                index = providerNames.size();
                providerNames.add(name);
                providersInfo.add(Json.obj("id", name.toLowerCase().replaceAll("[^a-z0-9]+", "-"),
                        "logo", offer.has("logo") ? offer.get("logo").getAsString() : "",
                        "currency", offer.has("currency") ? offer.get("currency").getAsString() : "EUR",
                        "name", name));
            }
            offers.add(Json.obj("room_name", offer.has("room_name") ? offer.get("room_name").getAsString() : "",
                    "price", Math.round(offer.get("price").getAsDouble() * nights),
                    "free_cancellation", offer.has("free_cancellation") && offer.get("free_cancellation").getAsBoolean(),
                    "provider_index", index,
                    "url", offer.has("clickout") ? offer.get("clickout").getAsString() : ""));
        }
        offers.sort(Comparator.comparingLong(o -> o.get("price").getAsLong()));
        JsonArray providers = new JsonArray();
        for (JsonObject o : offers) providers.add(o);

        JsonArray amenities = new JsonArray();
        if (hotel.has("amenities")) {
            for (JsonElement e : hotel.getAsJsonArray("amenities")) amenities.add(Json.obj("name", e.getAsString()));
        }
        JsonArray reviewerTypes = new JsonArray();
        JsonObject ratings = hotel.has("ratings") ? hotel.getAsJsonObject("ratings") : new JsonObject();
        for (int i = 0; i < REVIEWER_TYPES.length; i++) {
            if (!ratings.has(REVIEWER_TYPES[i])) continue;
            JsonArray scores = new JsonArray();
            for (Map.Entry<String, JsonElement> score : ratings.getAsJsonObject(REVIEWER_TYPES[i]).entrySet()) {
                scores.add(Json.obj("text", score.getKey() + " " + String.format(java.util.Locale.ROOT, "%.1f",
                        score.getValue().getAsDouble())));
            }
            reviewerTypes.add(Json.obj("id", i + 1, "label", REVIEWER_LABELS[i], "scores", scores));
        }
        return Json.obj("images", hotel.has("images") ? hotel.get("images") : new JsonArray(),
                "description", hotel.has("description") ? hotel.get("description").getAsString() : "",
                "providers_info", providersInfo,
                "providers", providers,
                "amenities", amenities,
                "reviews", Json.obj("reviewer_types", reviewerTypes),
                "complete", answered == stored.size());
    }

    private static boolean wantsFreeCancellation(JsonObject filters) {
        if (!filters.has("deals") || !filters.get("deals").isJsonArray()) return false;
        for (JsonElement deal : filters.getAsJsonArray("deals")) {
            if ("free_cancellation".equals(deal.getAsString())) return true;
        }
        return false;
    }

    private static void sort(List<JsonObject> hotels, String sort) {
        Comparator<JsonObject> price = Comparator.comparingDouble(
                h -> h.getAsJsonArray("providers").get(0).getAsJsonObject().get("price").getAsDouble());
        Comparator<JsonObject> rating = Comparator.comparingDouble(h -> h.has("guest_rating") ? h.get("guest_rating").getAsDouble() : 0);
        Comparator<JsonObject> stars = Comparator.comparingDouble(h -> h.has("stars") ? h.get("stars").getAsDouble() : 0);
        switch (sort) {
            case "price_asc": hotels.sort(price); break;
            case "price_desc": hotels.sort(price.reversed()); break;
            case "rating_asc": hotels.sort(rating); break;
            case "rating_desc": hotels.sort(rating.reversed()); break;
            case "stars_asc": hotels.sort(stars); break;
            case "stars_desc": hotels.sort(stars.reversed()); break;
            default: break; // relevance: as stored
        }
    }

    private static JsonArray cities(Store s, Req q) {
        long locationId = q.needNum("location_id");
        String level = level(q.str("location_level", "city"));
        JsonArray out = new JsonArray();
        for (Store.Place p : s.places.values()) {
            if (!"city".equals(p.level)) continue;
            boolean in = "zone".equals(level) ? p.zoneId == locationId
                    : "country".equals(level) ? p.countryId == locationId : p.id == locationId;
            if (!in) continue;
            Store.Place country = s.places.get(p.countryId);
            out.add(Json.obj("id", String.valueOf(p.id), "name", p.name, "country_name", country != null ? country.name : "",
                    "level", "city", "picture", p.hashcode, "zone_id", p.zoneId > 0 ? String.valueOf(p.zoneId) : "",
                    "country_id", p.countryId > 0 ? String.valueOf(p.countryId) : ""));
        }
        return out;
    }

    /** The app's level codes (PlaceType: c, z, sz, p) as the full names. */
    private static String level(String level) {
        switch (level) {
            case "z":
            case "sz":
            case "skyzone":
                return "zone";
            case "p":
                return "country";
            case "c":
                return "city";
            default:
                return level;
        }
    }

    private static LocalDate date(String value, String name) {
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, name + " is not a date (yyyy-MM-dd): " + value);
        }
    }
}
