/*
 * Gson sets enabled from the JSON key "enabled"; it stays false when absent.
 */
package com.evsavel.app.domain.events;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the events feature flag (/featured-flags/get): whether events are available.
 */
public class EventsData {

    @SerializedName("enabled")
    public boolean enabled;

}
