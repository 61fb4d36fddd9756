/*
 * api-server stand-in (see ApiServer): the destination pages -- DestinationController's
 * destination/landings/render/get, as DestinationApiDataSource sends it (a base64 JSON "payload"
 * with location_id, level, section, section_id, user_id, limit/offset, return_grid_only; or, by
 * text, country, zone, city and is_region). The answer has the keys the app's
 * DestinationSectionApiModel reads, built from the stored destinations (POST /_admin/destinations),
 * places, pictures and lists: the destination's places (those of a section when one is asked for),
 * the destinations it holds, its tours and its pictures.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Router;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class DestinationHandlers {

    private DestinationHandlers() {
    }

    static void register(Router r, Store s) {
        r.post("/destination/landings/render/get", q -> render(s, q));
    }

    /** A section's (a place's category's) title as people read it ("tosee": "What to see"); another tag, capitalised. */
    static String title(String tag) {
        switch (tag.toLowerCase()) {
            case "tosee": return "What to see";
            case "todo": return "What to do";
            case "eat": return "Where to eat";
            case "sleep": return "Where to sleep";
            default: return tag.isEmpty() ? tag : Character.toUpperCase(tag.charAt(0)) + tag.substring(1);
        }
    }

    /** The item type that opens a section's grid, as DestinationNavigator takes it ("tosee": "poi"); another, the section. */
    static String gridType(String section) {
        switch (section) {
            case "tosee": return "poi";
            case "eat": return "eat_poi";
            case "todo": return "activity";
            default: return section;
        }
    }

    private static JsonObject render(Store s, Req q) {
        Store.Place place = q.str("location_id") != null ? s.places.get(q.num("location_id", -1)) : byText(s, q);
        if (place == null) throw new ApiError(404, "unknown destination");
        String section = q.str("section", "");
        boolean wholePage = section.isEmpty() || "all".equals(section);
        boolean gridOnly = q.bool("return_grid_only");
        Store.User viewer = q.user();

        List<Store.Poi> pois = new ArrayList<>();
        for (Store.Poi p : s.pois.values()) {
            if (!inside(s, p.cityId, place)) continue;
            if (!wholePage && !section.equalsIgnoreCase(p.categoryGroup)) continue;
            pois.add(p);
        }
        int total = pois.size();
        long limit = q.num("limit", -1);
        if (limit >= 0) {
            int from = (int) Math.min(pois.size(), Math.max(0, q.num("offset", 0)));
            pois = pois.subList(from, (int) Math.min(pois.size(), from + limit));
        }

        JsonArray blocks = new JsonArray();
        JsonArray places = new JsonArray();
        for (Store.Poi p : pois) {
            places.add(Json.obj("id", Json.s(p.id), "name", p.name, "subtitle", title(p.categoryGroup), "level", "poi",
                    "type", "hotel".equalsIgnoreCase(p.categoryGroup) ? "hotel" : "poi",
                    "hashcode", Json.poiHashcode(s, p.id), "latitude", String.valueOf(p.latitude),
                    "longitude", String.valueOf(p.longitude), "saved", viewer != null && Json.savedBy(s, p.id, viewer.id)));
        }
        if (places.size() > 0) {
            blocks.add(Json.obj("id", "places", "section_id", q.str("section_id", "0"),
                    "title", wholePage ? "Places" : title(section), "subtitle", "", "hashcode", "",
                    "block_type", gridOnly ? "grid" : "river", "content_type", "poi",
                    "navigation_type", wholePage ? "custom" : gridType(section), "category_group", wholePage ? "" : section,
                    "counter", total, "elements", places));
            // the grid's map shows the answer's second block (GridItemsActivity.saveContentViewModel): the grid's places
            if (gridOnly) blocks.add(Json.obj("id", "map", "block_type", "river", "content_type", "poi", "elements", places));
        }
        // the tours of the destination's cities (POST /_admin/tours), on the whole page and the "todo" section
        JsonArray tours = new JsonArray();
        for (JsonObject t : s.adminKind("tours")) {
            if (t.has("city_id") && inside(s, t.get("city_id").getAsLong(), place)) tours.add(t);
        }
        if (tours.size() > 0 && !gridOnly && (wholePage || "todo".equals(section))) {
            blocks.add(Json.obj("id", "tours", "section_id", "1", "title", "Tours", "subtitle", "", "hashcode", "",
                    // the whole page's tours open the "todo" section, the section page's the grid of its tours
                    "block_type", "river", "content_type", "tour", "navigation_type", wholePage ? "todo" : "external_activities",
                    "category_group", "",
                    "counter", tours.size(), "tours", tours));
        }
        if (wholePage && !gridOnly) {
            JsonArray inner = new JsonArray();
            for (Store.Place p : s.places.values()) {
                if (p.id != place.id && (p.zoneId == place.id || p.countryId == place.id)) {
                    inner.add(Json.obj("id", Json.s(p.id), "name", p.name, "subtitle", place.name, "level", abbreviation(p.level),
                            "hashcode", p.hashcode));
                }
            }
            if (inner.size() > 0) {
                blocks.add(Json.obj("id", "destinations", "section_id", "0", "title", "Destinations", "subtitle", "",
                        "hashcode", "", "block_type", "river", "content_type", "location",
                        "navigation_type", "sublocations", "category_group", "", "counter", inner.size(), "elements", inner));
            }
        }

        // the tiles: one per kind of place the destination holds
        JsonArray sections = new JsonArray();
        if (wholePage) {
            Set<String> groups = new LinkedHashSet<>();
            // places of group "hotel" make the app's hotel section ("sleep"), which opens the hotel search
            for (Store.Poi p : pois) if (!p.categoryGroup.isEmpty()) groups.add("hotel".equalsIgnoreCase(p.categoryGroup) ? "sleep" : p.categoryGroup);
            for (String g : groups) {
                sections.add(Json.obj("tag", g, "section_id", "0", "title", title(g), "hashcode", ""));
            }
        }

        JsonArray pictures = new JsonArray();
        for (Store.Picture pic : s.pictures.values()) {
            Store.Poi p = s.pois.get(pic.poiId);
            if (p != null && inside(s, p.cityId, place)) pictures.add(Json.obj("id", Json.s(pic.id), "hashcode", pic.hashcode));
        }

        Store.Place country = "country".equals(place.level) ? place : s.places.get(place.countryId);
        boolean city = "city".equals(place.level);
        JsonObject location = Json.obj("id", Json.s(place.id), "name", place.name, "level", abbreviation(place.level),
                "city_id", city ? Json.s(place.id) : null, "city_name", city ? place.name : null,
                "zone_id", "zone".equals(place.level) ? Json.s(place.id) : place.zoneId > 0 ? Json.s(place.zoneId) : null,
                "skyzone_id", null,
                "country_id", country == null ? null : Json.s(country.id), "country_name", country == null ? null : country.name);
        JsonObject header = Json.obj("title", wholePage ? place.name : "", "subtitle",
                country == null || country == place ? "" : country.name, "description_title", "", "description", "");
        return Json.obj("location", location, "header", header, "sections", sections, "blocks", blocks, "pictures", pictures);
    }

    /** The destination a text search names: the city, else the zone, else the country of that name. */
    private static Store.Place byText(Store s, Req q) {
        for (String key : new String[]{"city", "zone", "country"}) {
            String name = q.str(key);
            if (name == null || name.isEmpty()) continue;
            for (Store.Place p : s.places.values()) {
                if (p.name.equalsIgnoreCase(name)) return p;
            }
        }
        return null;
    }

    /** Whether a city lies in the destination (is it, or is in the zone or country it is). */
    private static boolean inside(Store s, long cityId, Store.Place destination) {
        if (cityId == destination.id) return true;
        Store.Place city = s.places.get(cityId);
        return city != null && (city.zoneId == destination.id || city.countryId == destination.id);
    }

    private static String abbreviation(String level) {
        switch (level) {
            case "zone":
                return "z";
            case "country":
                return "p";
            default:
                return "c";
        }
    }
}
