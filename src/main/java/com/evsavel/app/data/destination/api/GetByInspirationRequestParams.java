/*
 * Immutable holder of the by-inspiration query. The constructor takes all seven values at once and
 * the getters only return them, so a built instance never changes.
 */
package com.evsavel.app.data.destination.api;

/**
 * What destinations by inspiration are asked for: the kind of inspiration and its value range,
 * where the user is, and how many to give.
 */
public final class GetByInspirationRequestParams {

    private final String type;
    /**
     * The range ends, like the coordinates and value, stay strings exactly as given. No parsing,
     * null check or min-versus-max check happens here.
     */
    private final String minValue;
    private final String maxValue;
    private final String latitude;
    private final String longitude;
    private final String value;
    /**
     * limit is the only primitive, so it can't be null. 0 or a negative number is kept unchanged.
     */
    private final int limit;

    public GetByInspirationRequestParams(String type, String minValue, String maxValue, String latitude,
                                         String longitude, String value, int limit) {
        this.type = type;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.latitude = latitude;
        this.longitude = longitude;
        this.value = value;
        this.limit = limit;
    }

    public String getType() {
        return type;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getValue() {
        return value;
    }

    public int getLimit() {
        return limit;
    }
}
