/*
 * Names the screens and blocks where tracked actions happen. Events send the lower-case toString
 * value, and fromOrdinal turns a stored position back into a constant.
 */
package com.evsavel.app.core.tracking.parameters;

import java.util.Locale;

/**
 * Screen or block of the app where a tracked action happens.
 */
public enum Section {
    CALIFORNIA,
    CAROUSEL,
    CAROUSEL_DETAIL,
    DISCOVER,
    EXPERIENCES_PAGE,
    EXPERIENCES_RIVER,
    EXPERIENCE_DETAIL,
    FOLLOWERS_PAGE,
    FOLLOWERS_RIVER,
    FOLLOWING_PAGE,
    FOLLOWING_RIVER,
    HOME,
    HOMETOWN_DIALOG,
    LIST,
    LISTS_PAGE,
    LISTS_RIVER,
    MAP,
    NEARBY,
    ONBOARDING,
    PERMISSION_EDIT,
    POI,
    POI_GALLERY,
    POI_RATING,
    PREVIEW,
    PROFILE,
    TOURS,
    TRAVELS,
    TRIPS,
    TRIPS_PAGE,
    TRIPS_RIVER,
    USERTRIPCOVER;

    /**
     * The constant stored by ordinal (as drafts keep it); an unknown ordinal gives null.
     */
    public static Section fromOrdinal(int ordinal) {
        // values() returns a fresh array on each call. The range check turns -1, or any position
        // at or past the 31 constants, into null instead of an ArrayIndexOutOfBoundsException.
        // Because positions are what get stored, reordering or inserting constants changes which
        // constant an old number maps to.
        Section[] values = values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }

    /**
     * The value sent in tracking properties: the constant's name in lower case, e.g. "california".
     */
    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
