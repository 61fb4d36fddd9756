/*
 * A guarded one-shot job. saveAllExistingTripsNotification checks and sets a preference flag, then
 * hands this object to the executor. run walks the unpublished trips and schedules one reminder
 * per trip through SaveReviveTripNotifications.
 */
package com.evsavel.app.core.notifications.base;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

/**
 * Once per install, schedules the revival reminder of every trip already stored and not yet
 * published (trips made before the reminders existed); later trips get theirs when they are saved.
 */
public class SaveExistingTripsNotifications implements Interactor {

    /**
     * Preference key whose true value marks the job as already started.
     */
    static final String SAVED = "existing_trips_notifications_saved";

    private final ThreadExecutor executor;
    private final SharedPreferenceManager preferenceManager;
    private final TripsDataSource tripsDataSource;
    private final SaveReviveTripNotifications saveReviveTripNotifications;

    @Inject
    public SaveExistingTripsNotifications(ThreadExecutor executor, SharedPreferenceManager preferenceManager,
                                          TripsDataSource tripsDataSource,
                                          SaveReviveTripNotifications saveReviveTripNotifications) {
        this.executor = executor;
        this.preferenceManager = preferenceManager;
        this.tripsDataSource = tripsDataSource;
        this.saveReviveTripNotifications = saveReviveTripNotifications;
    }

    /**
     * synchronized makes the check and the set atomic for this instance, so two calls can't both
     * start the job; the flag is set before the work runs, so a run that fails midway is not
     * retried by later calls.
     */
    public synchronized void saveAllExistingTripsNotification() {
        if (!preferenceManager.getBoolean(SAVED, false)) {
            preferenceManager.putBoolean(SAVED, true);
            executor.execute(this);
        }
    }

    @Override
    public void run() {
        // An empty list schedules nothing, and the flag stays set all the same.
        for (AlbumTripItem trip : tripsDataSource.getUnpublishedTrips()) {
            saveReviveTripNotifications.scheduleTripRevivalNotification(trip);
        }
    }
}
