/*
 * Gson pair of a location id and its level text, both Strings taken as sent and null when a key is
 * missing; nothing here checks that level is one of the three kinds.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a location a tour goes through: its id and level (city, zone or country).
 */
public final class LocationIncluded {

    @SerializedName("id")
    private String id;

    @SerializedName("level")
    private String level;

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }
}
