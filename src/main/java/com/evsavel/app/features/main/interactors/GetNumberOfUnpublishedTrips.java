package com.evsavel.app.features.main.interactors;

/**
 * Counts the trips that are not published yet.
 */
public interface GetNumberOfUnpublishedTrips {
}
