/*
 * Declares rating a place; rate only forwards to ratePoi, so implementers override ratePoi alone.
 */
package com.evsavel.app.domain.pois_rating.detail;

/**
 * Sends the logged-in user's rating of a place.
 */
public interface RatingPoi {

    void ratePoi(long rating, long poiId);

    /** The same use case, as the rating screen calls it. */
    default void rate(long rating, long poiId) {
        ratePoi(rating, poiId);
    }
}
