/*
 * Handles the end-of-processing polling message. It deletes cached thumbnail files, starts the
 * trip purge with a listener that completes or cancels the message, raises a trips_ready
 * notification when new trips were counted, sends a travel stats tracking event and resets the
 * new-trips counter. Shared state lives in the SharedPreferenceManager keys new_trips,
 * first_sharing_app_process, camera_process_data and trips_purged. The message and callback must
 * be set before run, and the callback fires from the purge listener rather than at the end of
 * processComplete.
 */
package com.evsavel.app.service.commands;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.google.gson.Gson;
import com.evsavel.app.core.notifications.NotificationFactory;
import com.evsavel.app.core.tracking.events.sharing_app.TravelStatsTrackingEvent;
import com.evsavel.app.model.apiresults.InitCameraResult;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.features.trips.trips.interactors.PurgeTrips;
import unnamed.MessageCallback;

public class ProcessCompletePollingCommand extends BasePollingCommand {

    @Inject @Named("ApplicationContext") Context context;
    /**
     * Lazy, so the notification factory is obtained only when a trips_ready notification is
     * requested.
     */
    @Inject Lazy<NotificationFactory> notificaioNotificationFactory;
    @Inject PurgeTrips purgeTrips;
    @Inject TravelStatsTrackingEvent travelStatsTrackingEvent;
    @Inject SharedPreferenceManager sharedPreferenceManager;

    private MessageCallback callback;
    private Message message;

    @Inject
    public ProcessCompletePollingCommand() {

    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        processComplete();
    }

    public void processComplete() {

        // Thumbnails are removed first so that the number deleted can be reported in the tracking
        // event.
        int thumbnailsRemoved = deleteThumbnails();

        // Only this listener drives the callback: the logged-in branch marks trips_purged and
        // completes the message, and the logged-out branch cancels it. The statistics below run
        // whichever branch is taken.
        purgeTrips.observe(new PurgeTrips.LoginStateListener() {
            @Override
            public void onLoggedIn() {
                sharedPreferenceManager.setValue("trips_purged", true);
                callback.onMessageCompleted(message);
            }

            @Override
            public void onLoggedOut() {
                callback.onMessageCancelled(message);
            }
        });

        // Defaults to true when the key has never been written; nothing in this class writes it.
        Boolean isFirstSharingAppProcess = sharedPreferenceManager.getValue("first_sharing_app_process", true);
        // With no stored camera data, the empty string makes Gson return null, and the stats
        // are then sent without a reference.
        String result = sharedPreferenceManager.getValue("camera_process_data", "");
        Gson gson;
        gson = new Gson();
        InitCameraResult initCameraResult = gson.fromJson(result, InitCameraResult.class);
        // Defaults to 0 when absent, and is reset to 0 at the end of this method, so each stored
        // count is reported once.
        long newTrips = sharedPreferenceManager.getValue("new_trips", 0L);

        if (newTrips > 0) {
            // message.json is parsed only when new trips were counted.
            Message.ProcessCompleteMessage processComplete = gson.fromJson(message.json, Message.ProcessCompleteMessage.class);
            long tripId = 0;
            // A notification is raised only when lastTripId is present, in which case tripId takes
            // newTrips. For example, newTrips 3 gives tripId 3 and a trips_ready notification;
            // with lastTripId null, tripId stays 0 and nothing is shown.
            if (processComplete.lastTripId != null ) {
                tripId = newTrips;
            }

            if (tripId>0) {
                NotificationModel model = new NotificationModel();
                model.type = "trips_ready";
                notificaioNotificationFactory.get().requestNotification(model);
            }
        }

        // The event is sent whether or not new trips arrived, and its reference is null when the
        // stored camera data parsed to null.
        travelStatsTrackingEvent.setData(isFirstSharingAppProcess, newTrips, initCameraResult != null ? initCameraResult.reference : null, thumbnailsRemoved);
        travelStatsTrackingEvent.send();
        sharedPreferenceManager.setValue("new_trips", 0L);

    }

    private int deleteThumbnails() {
        ContextWrapper cw = new ContextWrapper(context);
        // getDir returns the app's private directory with this name and creates it if it is
        // missing.
        File directory = cw.getDir("thumbnailsDir", Context.MODE_PRIVATE);
        int result = 0;
        // Only direct children are deleted; a child whose File.delete returns false, such as a
        // non-empty subdirectory, is not counted.
        if (directory.isDirectory()) {
            String[] children = directory.list();
            for (int i = 0; i < children.length; i++) {
                if (new File(directory, children[i]).delete()) {
                    result++;
                }
            }
        }
        Log.d("DELETE_THUMBS", "process_complete, " + result + "have been removed.");
        return result;
    }

}
