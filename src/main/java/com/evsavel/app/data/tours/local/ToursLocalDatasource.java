/*
 * Keeps each tour as a JSON string keyed by its id in a private preferences file of its own.
 * saveTour writes an entry and getTour reads it back, with no expiry and no limit on how many are
 * kept.
 */
package com.evsavel.app.data.tours.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.evsavel.app.data.tours.model.api.Tour;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The tours opened on this device, kept as the server sent them (JSON in their own preferences
 * file), so that a tour page opened again without a connection still shows.
 */
public class ToursLocalDatasource {

    static final String PREFERENCES = "tours_local";

    private final Context context;
    private final Gson gson = new Gson();

    @Inject
    public ToursLocalDatasource(@Named("ApplicationContext") Context context) {
        this.context = context;
    }

    public void saveTour(Tour tour) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a getTour right after sees the tour; a later save under the same id replaces it.
        preferences().edit().putString(tour.getId(), gson.toJson(tour)).apply();
    }

    /** The tour kept under this id; null when it was never opened here. */
    public Tour getTour(String id) {
        String json = preferences().getString(id, null);
        // Corrupt stored JSON makes Gson throw JsonSyntaxException rather than return null.
        return json == null ? null : gson.fromJson(json, Tour.class);
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
