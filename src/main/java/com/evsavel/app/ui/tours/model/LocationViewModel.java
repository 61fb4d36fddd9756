/*
 * Immutable pair of strings, stored exactly as given with no checks for null or empty values.
 * Neither field can change after construction.
 */
package com.evsavel.app.ui.tours.model;

/**
 * A location a tour takes place in (a city, zone or country id with its level), offered when the
 * tour itself can't be booked so that the location's other tours can be opened.
 */
public final class LocationViewModel {
    private final String id;
    private final String level;

    public LocationViewModel(String id, String level) {
        this.id = id;
        this.level = level;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }
}
