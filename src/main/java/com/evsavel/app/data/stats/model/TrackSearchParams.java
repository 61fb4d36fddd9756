/*
 * Immutable holder of one search's tracking values, set once through the constructor and read
 * through getters. Nothing here checks or formats them, so dates and times travel exactly as the
 * caller's Strings.
 */
package com.evsavel.app.data.stats.model;

/**
 * What a search sends to the stats server: what was searched for, where, and for which dates.
 */
public final class TrackSearchParams {
    private final String searchType;
    private final String uri;
    private final String locationType;
    private final String locationId;
    private final String poiId;
    /**
     * A primitive, so unlike the String fields it can never be null.
     */
    private final boolean autoSearch;
    private final String dateStart;
    private final String dateEnd;
    private final String searchTime;

    /**
     * The arguments are positional and mostly Strings, so swapping two of them, such as dateStart
     * and dateEnd or locationId and poiId, still compiles and goes unnoticed; keep call sites in
     * this order.
     */
    public TrackSearchParams(String searchType, String uri, String locationType, String locationId, String poiId,
                             boolean autoSearch, String dateStart, String dateEnd, String searchTime) {
        this.searchType = searchType;
        this.uri = uri;
        this.locationType = locationType;
        this.locationId = locationId;
        this.poiId = poiId;
        this.autoSearch = autoSearch;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.searchTime = searchTime;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getUri() {
        return uri;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getPoiId() {
        return poiId;
    }

    public boolean getAutoSearch() {
        return autoSearch;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getSearchTime() {
        return searchTime;
    }
}
