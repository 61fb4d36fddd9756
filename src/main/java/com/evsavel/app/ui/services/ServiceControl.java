/*
 * Wraps the app context to start and stop the upload and polling services through explicit intents
 * that name each class. It keeps one volatile flag shared with the callers: they set it through
 * setRunning, and retryUpload and stopUploads clear it. The usual order is startServices or
 * startUpload, then notifyFinished when extraction ends, then stop, which ends the upload services
 * and leaves polling going. The notify methods post plain EventBus events that screens subscribe
 * to by class.
 */
package com.evsavel.app.ui.services;

import android.content.Context;
import android.content.Intent;

import com.evsavel.app.model.viewmodel.ProcessingPicturesError;

import org.greenrobot.eventbus.EventBus;

import unnamed.NameHolder;
import unnamed.PositionHolder;

/**
 * Starts and stops the services of the trip-sharing process and tells the screens how it goes.
 * The process runs in three services: MetadataExtractorService reads the pictures' metadata,
 * RegisterMetadataService sends it to the server, and PollingService follows the server's
 * messages (thumbnails, originals, finished trips). Screens hear of the process on the EventBus.
 */
public class ServiceControl {

    /**
     * These are service class names kept as strings. intentFor resolves them in the context's own
     * package, so if a name matches no service, startService finds no component and nothing runs.
     */
    static final String METADATA_EXTRACTOR = "com.evsavel.app.ui.sharing_app.MetadataExtractorService";
    static final String REGISTER_METADATA = "com.evsavel.app.ui.sharing_app.RegisterMetadataService";
    static final String POLLING = "com.evsavel.app.ui.sharing_app.PollingService";
    static final String GEOFENCE_TRANSITIONS = "com.evsavel.app.data.tours.service.GeofenceTransitionsIntentService";

    private final Context context;

    /** Set while a metadata extraction pass runs, so that only one runs at a time. */
    private volatile boolean running;

    public ServiceControl(Context context) {
        this.context = context;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Callers set the flag to true when a pass begins. Within this class it is only ever cleared.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    private Intent intentFor(String serviceClass) {
        // setClassName with a Context takes the package name from that context and the class name
        // from the argument.
        return new Intent().setClassName(context, serviceClass);
    }

    private void startService(String serviceClass) {
        // Starting a service that is already running creates no second instance. Android delivers
        // another onStartCommand instead.
        context.startService(intentFor(serviceClass));
    }

    private void stopService(String serviceClass) {
        // Stopping a service that is not running has no effect.
        context.stopService(intentFor(serviceClass));
    }

    // ---- starting ----

    /** Starts the whole process: metadata extraction, then polling of the server's messages. */
    public void startServices() {
        startService(METADATA_EXTRACTOR);
        startService(POLLING);
    }

    /** Starts following the server's messages. */
    public void start() {
        startService(POLLING);
    }

    /** Starts the upload: pictures' metadata are read and then registered. */
    public void startUpload() {
        startService(METADATA_EXTRACTOR);
    }

    /** Runs the upload again after a failure. */
    public void retryUpload() {
        // The flag is cleared first so the new pass is not mistaken for the failed one. Polling is
        // started as well, and if it is already running it only receives another start command.
        running = false;
        startServices();
    }

    /** The metadata extraction finished: its results are registered on the server. */
    public void notifyFinished() {
        // RegisterMetadataService registers only when asked with method 1
        context.startService(intentFor(REGISTER_METADATA).putExtra("method", 1));
    }

    // ---- stopping ----

    /**
     * The upload is over (registered and acknowledged, or a trip published): its services stop and
     * the polling of the server's messages starts.
     */
    public void stop() {
        // The upload services stop before polling is started again. Polling is never stopped here,
        // so it keeps running across the change.
        stopUploads();
        start();
    }

    /** Stops following the server's messages. */
    public void stopService() {
        stopPolling();
    }

    public void stopPolling() {
        stopService(POLLING);
    }

    public void stopUploads() {
        // The flag is cleared before the services are told to stop, so a check made during
        // shutdown already sees no pass running.
        running = false;
        stopService(METADATA_EXTRACTOR);
        stopService(REGISTER_METADATA);
    }

    public void stopLocationService() {
        stopService(GEOFENCE_TRANSITIONS);
    }

    // ---- telling the screens ----

    /** The pictures' processing data are missing on the server: the upload screen shows an error. */
    public void notifyProcessDataMissing() {
        EventBus.getDefault().post(new ProcessingPicturesError());
    }

    /** The server purged the process: the trips screen reloads. */
    public void notifyProcessPurged() {
        // EventBus delivers to subscribers by event class. If none is registered, the post reaches
        // nobody.
        EventBus.getDefault().post(new PositionHolder(0));
    }

    /** Elements of trips were deleted on the server: the trips screen reloads (on its next refresh). */
    public void notifyElementsDeleted() {
        EventBus.getDefault().post(new NameHolder(null));
    }
}
