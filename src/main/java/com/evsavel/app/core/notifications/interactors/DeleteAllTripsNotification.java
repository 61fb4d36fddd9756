/*
 * Contract for deleting trip notifications, keyed by a trip id string.
 */
package com.evsavel.app.core.notifications.interactors;

public interface DeleteAllTripsNotification {
    void deleteAllTripsNotification(String tripId);
}
