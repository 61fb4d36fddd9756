/*
 * Stores two JSON lists in shared preferences under separate keys: the featured cities, each
 * holding its tours, and the tours saved one by one. Every read parses the stored JSON afresh and
 * every write replaces a whole list, so nothing is cached in memory and the preferences are the
 * only shared state. getTourFenceById searches cities first, then saved tours, then the tours
 * inside cities, and turns a matched city or saved tour into a fresh TourFenceData typed "city" or
 * "notification".
 */
package com.evsavel.app.data.tours.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evsavel.app.data.tours.model.api.TourFenceData;
import com.evsavel.app.data.tours.model.api.ToursFencingFeaturedFlag;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The featured tour cities and the tour fences registered from them, kept as JSON in the shared
 * preferences, so that a geofence event can be matched with its fence by the geofence's id.
 */
public class TourFencingLocalDatasource {

    /**
     * Keys under which the two lists are stored; renaming either one leaves what was stored under
     * the old key unread.
     */
    static final String FEATURED_FLAGS = "tour_fencing_featured_flags";
    static final String SAVED_TOURS = "tour_fencing_saved_tours";

    private final SharedPreferenceManager sharedPreferenceManager;
    private final Gson gson = new Gson();

    @Inject
    public TourFencingLocalDatasource(SharedPreferenceManager sharedPreferenceManager) {
        this.sharedPreferenceManager = sharedPreferenceManager;
    }

    public void save(List<ToursFencingFeaturedFlag> flags) {
        // Overwrites the whole stored list; passing null stores the JSON text null, which
        // getFeaturedFlags reads back as an empty list.
        sharedPreferenceManager.putString(FEATURED_FLAGS, gson.toJson(flags));
    }

    public List<ToursFencingFeaturedFlag> getFeaturedFlags() {
        // The "[]" default yields an empty list before anything is saved, and the null check below
        // covers a stored JSON null; malformed stored text makes Gson throw JsonSyntaxException.
        List<ToursFencingFeaturedFlag> flags = gson.fromJson(sharedPreferenceManager.getString(FEATURED_FLAGS, "[]"),
                new TypeToken<List<ToursFencingFeaturedFlag>>() {}.getType());
        return flags == null ? new ArrayList<ToursFencingFeaturedFlag>() : flags;
    }

    /** The tours of a featured city; none when the city is not stored. */
    public List<TourFenceData> getToursByCity(String cityId) {
        // A null cityId matches nothing and ends in the empty list; if two stored cities share an
        // id, the first one wins.
        for (ToursFencingFeaturedFlag flag : getFeaturedFlags()) {
            if (cityId != null && cityId.equals(flag.getCityId())) {
                return flag.getTours();
            }
        }
        return new ArrayList<>();
    }

    /** Keeps a tour registered on its own (after its city was entered) so its event can be read. */
    public void saveTour(TourFenceData tour) {
        List<TourFenceData> tours = getSavedTours();
        // Walking backwards lets remove(i) run without skipping the element that slides into slot
        // i. Every earlier copy with the same activity id is dropped, so saving a tour again
        // replaces it and moves it to the end; stored tours with a null id are never removed.
        for (int i = tours.size() - 1; i >= 0; i--) {
            if (tours.get(i).getActivityId() != null && tours.get(i).getActivityId().equals(tour.getActivityId())) {
                tours.remove(i);
            }
        }
        tours.add(tour);
        sharedPreferenceManager.putString(SAVED_TOURS, gson.toJson(tours));
    }

    /**
     * The fence with the given geofence id: a featured city (as a "city" fence), one of its tours,
     * or a tour saved on its own; null when none has that id.
     */
    public TourFenceData getTourFenceById(String id) {
        // id must not be null, because id.equals is called directly, unlike the null-checked
        // lookup in getToursByCity. Example: city c1 holds tour t1, and t1 was also saved alone;
        // "c1" yields a new city fence, while "t1" yields the saved copy typed "notification",
        // never the copy inside c1.
        for (ToursFencingFeaturedFlag flag : getFeaturedFlags()) {
            if (id.equals(flag.getCityId())) {
                // A new object built from the city's fields with "city" as its type; changing it
                // does not alter what is stored.
                return new TourFenceData(flag.getCityId(), flag.getCityName(), flag.getLatitude(), flag.getLongitude(),
                        flag.getUrl(), flag.getMessage(), "city", flag.getRadius());
            }
        }
        // A tour saved on its own was registered again as a notification fence, so it wins.
        for (TourFenceData tour : getSavedTours()) {
            if (id.equals(tour.getActivityId())) {
                return new TourFenceData(tour.getActivityId(), tour.getActivityName(), tour.getLatitude(),
                        tour.getLongitude(), tour.getUrl(), tour.getMessage(), "notification", tour.getRadius());
            }
        }
        // Reached only when no city and no saved tour matched; the featured flags are parsed a
        // second time, and the tour is returned as stored, with whatever type it carries.
        for (ToursFencingFeaturedFlag flag : getFeaturedFlags()) {
            for (TourFenceData tour : flag.getTours()) {
                if (id.equals(tour.getActivityId())) {
                    return tour;
                }
            }
        }
        return null;
    }

    private List<TourFenceData> getSavedTours() {
        // Same fallbacks as getFeaturedFlags: "[]" when nothing is saved and an empty list for a
        // stored JSON null.
        List<TourFenceData> tours = gson.fromJson(sharedPreferenceManager.getString(SAVED_TOURS, "[]"),
                new TypeToken<List<TourFenceData>>() {}.getType());
        return tours == null ? new ArrayList<TourFenceData>() : tours;
    }
}
