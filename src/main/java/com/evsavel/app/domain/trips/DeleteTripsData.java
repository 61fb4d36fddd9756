/*
 * Resets trip data. deleteData first stops polling, uploads and the location service and resets
 * several preferences on the calling thread. It then starts a new thread that empties seven tables
 * through dbHelper and posts a success callback to the main thread. The listener is optional and
 * hears only about success; if a delete throws, the post is never reached and the listener is not
 * called.
 */
package com.evsavel.app.domain.trips;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.concurrent.ThreadsKt;
import kotlin.Unit;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.ui.services.ServiceControl;

public final class DeleteTripsData {
    private final EagleDbHelper dbHelper;
    private final MainThread mainThread;
    private final SharedPreferenceManager sharedPreferences;
    private final ServiceControl serviceControl;

    /**
     * The listener may be null, in which case the deletion still runs and nobody is notified.
     */
    public final void deleteData(DataListener<? super Boolean> dataListener) {
        // Clears the trip tables on a background thread, then notifies the listener on the main thread
        final class DeleteAllTablesAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                deleteTables();
                return Unit.INSTANCE;
            }

            public final void deleteTables() {
              // DELETE without WHERE removes every row but keeps the tables; the statements run
              // one after another in this fixed order.
              dbHelper.execSql("DELETE FROM album_clusters");
                dbHelper.execSql("DELETE FROM pois_trip_pictures");
                dbHelper.execSql("DELETE FROM pois_trip");
                dbHelper.execSql("DELETE FROM trip_processing_stats");
                dbHelper.execSql("DELETE FROM pictures_metadata");
                dbHelper.execSql("DELETE FROM gallery_pictures");
                dbHelper.execSql("DELETE FROM messages_polling");

                // Posted only after all seven deletes return, so the callback follows the emptied
                // tables.
                mainThread.post(new Runnable() {
                    @Override
                    public final void run() {
                        DataListener<? super Boolean> listener = dataListener;
                        if (listener != null) {
                            // Always reports true; there is no failure callback.
                            listener.onSuccess(true);
                        }
                    }
                });
            }

            DeleteAllTablesAction() {
                // The 0 is the lambda arity, matching Function0's invoke with no arguments.
                super(0);
            }
        }

        // Services are stopped before any preference or table changes.
        ServiceControl serviceControl = this.serviceControl;
        serviceControl.stopPolling();
        serviceControl.stopUploads();
        serviceControl.stopLocationService();

        SharedPreferenceManager sharedPreferences = this.sharedPreferences;
        // Set to true as part of the reset.
        sharedPreferences.putBoolean("cloud_preferences", Boolean.valueOf(true));
        sharedPreferences.remove("polling_status");
        sharedPreferences.remove("polling_task_running");
        sharedPreferences.remove("sharing_app_upload");
        // Removed and then written as false, so the key ends up present with the value false.
        sharedPreferences.remove("hometown_selected");
        sharedPreferences.putBoolean("hometown_selected", Boolean.valueOf(false));
        sharedPreferences.putBoolean("reset_login_for_reset_process", Boolean.valueOf(true));
        // Resets the stored gallery picture count to zero.
        sharedPreferences.putLong("last_gallery_pictures_count", 0L);
        
        // Every thread option at its default (start, not daemon), so a non-daemon thread starts
        // at once.
        ThreadsKt.thread(true, false, null, null, -1, (Function0<Unit>) new DeleteAllTablesAction());
    }

    @Inject
    public DeleteTripsData(SharedPreferenceManager sharedPreferences, EagleDbHelper dbHelper, MainThread mainThread, ServiceControl serviceControl) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(dbHelper, "dbHelper");
        Intrinsics.checkParameterIsNotNull(mainThread, "mainThread");
        Intrinsics.checkParameterIsNotNull(serviceControl, "serviceControl");
        this.sharedPreferences = sharedPreferences;
        this.dbHelper = dbHelper;
        this.mainThread = mainThread;
        this.serviceControl = serviceControl;
    }
}
