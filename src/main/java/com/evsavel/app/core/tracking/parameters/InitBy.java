/*
 * Lists what started a tracked flow. The tracking events store a constant with String.valueOf,
 * which goes through toString, so the lower-case name is what gets sent.
 */
package com.evsavel.app.core.tracking.parameters;

import java.util.Locale;

/**
 * What started a flow (login, rating, a screen), sent as "init_by".
 */
public enum InitBy {
    ALREADY_REGISTERED_PICTURES,
    BOTTOM_BAR,
    BRICK,
    COMMENT_EXPERIENCE,
    DEEP_LINK,
    DISCOVER_RIVER_DETAIL,
    EDIT_PROFILE,
    FOLLOW,
    GEOFENCING_PUSH_NOTIFICATION,
    HOME_BUTTON,
    LIKE_EXPERIENCE,
    LIST,
    NOTIFY_WHEN_TRIP_UPLOADED,
    POI_SECTION,
    PUBLISH,
    PUBLISH_POI,
    SAVE_POI,
    SEARCH,
    UPLOAD_ORIGINALS,
    WALKTHROUGH;

    /**
     * The value sent in tracking properties: the constant's name in lower case, e.g. "already_registered_pictures".
     */
    @Override
    public String toString() {
        // Locale.US keeps the lower-casing the same whatever the device's locale, so names with an
        // I, such as LIKE_EXPERIENCE, always give a dotted "i".
        return name().toLowerCase(Locale.US);
    }
}
