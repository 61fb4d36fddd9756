/*
 * api-server stand-in (see ApiServer): the hotel search (the app's HotelsSearchController,
 * /meta/hotels/*). The hotels are filled through POST /_admin/hotels, one object a hotel as the
 * app reads it (id, name, poi_id, hotels_combined_id, stars, images, address, latitude, longitude,
 * guest_rating, experiences) plus where it is (city_id, zone_id, country_id) and its providers'
 * offers [{name, price (a night), available_rooms, free_cancellation, clickout}].
 *
 * /meta/hotels/search takes the payload {location_id, location_level (city|zone|country),
 * check_in, check_out (yyyy-MM-dd), guests, sort, filters, page} and answers a page of ten
 * hotels: each offer priced for the stay (a night's price times the nights), offers without
 * enough rooms for the guests (two a room) left out and hotels left without offers dropped.
 * Refused with 400: a missing location, dates that don't parse, a check-out not after the
 * check-in, a stay over 30 nights, guests not a number from 1 to 20.
 * filters, under the app's filter names (FiltersKt): {"starRating":[..], "minPrice":n, "maxPrice":n
 * (for the stay), "deals":["free_cancellation"]}.
 * /meta/hotels/get-cities takes {location_id, location_level}: the city itself, or the cities of
 * the zone or country (from /_admin/destinations).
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
        String locationId = q.need("location_id");
        String level = q.str("location_level", "city");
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
        String level = q.str("location_level", "city");
        JsonArray out = new JsonArray();
        for (Store.Place p : s.places.values()) {
            if (!"city".equals(p.level)) continue;
            boolean in = "zone".equals(level) ? p.zoneId == locationId
                    : "country".equals(level) ? p.countryId == locationId : p.id == locationId;
            if (!in) continue;
            Store.Place country = s.places.get(p.countryId);
            out.add(Json.obj("id", String.valueOf(p.id), "name", p.name, "country_name", country != null ? country.name : "",
                    "level", "city", "picture", p.hashcode));
        }
        return out;
    }

    private static LocalDate date(String value, String name) {
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, name + " is not a date (yyyy-MM-dd): " + value);
        }
    }
}
