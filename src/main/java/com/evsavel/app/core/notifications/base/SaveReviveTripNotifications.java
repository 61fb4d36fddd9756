/*
 * scheduleTripRevivalNotification turns a trip into a revive_trip model, with the trip's name set
 * into the message template. It stores the model through a fresh SaveNotification. The trigger
 * time comes from SaveLifecycleNotifications.ownTrigger, so it never clashes with a lifecycle
 * notification's time.
 */
package com.evsavel.app.core.notifications.base;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.R;
import com.evsavel.app.core.notifications.interactors.SaveNotification;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.NotificationModel;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Stores and schedules the reminder of a trip that is still unpublished: it comes due a week
 * after the trip's departure, or a week from now when that time has passed. Deleting the trip
 * deletes its reminders (DeleteAllTripsNotification, by trip id).
 */
public class SaveReviveTripNotifications {

    /**
     * Seven days in milliseconds: 7 * 86,400,000 = 604,800,000.
     */
    static final long REVIVE_DELAY = 7L * 24 * 60 * 60 * 1000;

    private final Context context;
    // One interactor per notification: an interactor keeps only the last model it was given.
    private final Provider<SaveNotification> saveNotification;

    @Inject
    public SaveReviveTripNotifications(@Named("ApplicationContext") Context context,
                                       Provider<SaveNotification> saveNotification) {
        this.context = context;
        this.saveNotification = saveNotification;
    }

    public void scheduleTripRevivalNotification(AlbumTripItem trip) {
        NotificationModel notificationModel = new NotificationModel();
        notificationModel.type = "revive_trip";
        notificationModel.trackingKey = "revive_trip";
        // The trip id lets NotificationsDataSource delete the rows by trip and lets
        // ReviveTripNotification open that trip.
        notificationModel.tripId = trip.id;
        // A null or empty name blanks the _TRIP_ placeholder instead of inserting null.
        notificationModel.message = context.getString(R.string.revive_trip_notification)
                .replace("_TRIP_", TextUtils.isEmpty(trip.tripName) ? "" : trip.tripName);
        // Trips that have left all come due a week from now, and the trigger time is the
        // notification's key: each one gets its own millisecond.
        notificationModel.trigger_date_notification = SaveLifecycleNotifications.ownTrigger(
                Math.max(trip.departureTime, System.currentTimeMillis()) + REVIVE_DELAY);
        // For a trip that left 10 days ago the max picks now, so the model saved here comes due at
        // now + 604,800,000; for a departure 2 days ahead it comes due at departure + 604,800,000.
        saveNotification.get().saveNotification(notificationModel);
    }
}
