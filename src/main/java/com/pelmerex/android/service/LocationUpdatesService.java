/*
 * Runs as a started or bound service. onStartCommand reads the battery level, location type and
 * foreground flag from the intent, optionally goes foreground, then registers itself as a
 * LocationListener on the main looper. Each fix passes through onLocationChanged, which first
 * decides whether to stop, then filters, then hands the fix to sendLocation. On success, that
 * method's asynchronous callback counts the send, saves the fix and emits an event. Configuration
 * is looked up again on each use through currentConfig, so a change of the current connection
 * applies from the next fix. onDestroy unregisters the listener.
 */
package com.pelmerex.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.pelmerex.AsyncCallbackListener;
import com.pelmerex.BackgroundServiceConfig;
import com.pelmerex.Configuration;
import com.pelmerex.Error;
import com.pelmerex.GeoQSDK;
import com.pelmerex.ILocalDatabase;
import com.pelmerex.Location;
import com.pelmerex.NotificationConfiguration;
import com.pelmerex.TopNotificationAction;
import com.pelmerex.util.Utility;

import soa.api.user.location.UserLocation_UpdateLocationService;

/**
 * The tracking service. It asks the platform for location updates at the current tracking
 * profile's pace (Utility.getLocationUpdateTime / getLocationMinDistance) and sends each valid,
 * accurate enough location of the device to the server. It stops itself when the SDK asks it to
 * (GeoQSDK.stopTrackingService) or when the battery falls under the configured level, and skips
 * sending while the user has refused tracking. Bound clients get it through LocalBinder.
 */
public class LocationUpdatesService extends Service implements LocationListener {
    private static final String TAG = "GeoQ";
    private static final String CHANNEL_ID = "geoq_tracking";
    /**
     * A fixed id, so a repeated startForeground replaces the same notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 7301;

    private final IBinder binder = new LocalBinder();
    private LocationManager locationManager;
    /**
     * Battery percentage below which the service stops. Zero, which is also the value when the
     * extra is missing, turns the check off.
     */
    private int minBatteryLevel = 0;
    /**
     * Counts sends the server accepted since this service instance was created; the count is not
     * persisted.
     */
    private int sentLocations = 0;

    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String locationType = null;
        // A null intent, as in a sticky restart by the system, skips the extras. minBatteryLevel
        // then keeps its previous value, the type stays null so the network provider is preferred,
        // and the service does not go foreground.
        if (intent != null) {
            minBatteryLevel = intent.getIntExtra(GeoQSDK.MIN_BATTERY_LEVEL, 0);
            locationType = intent.getStringExtra(GeoQSDK.LOCATION_TYPE);
            if (intent.getBooleanExtra(GeoQSDK.SERVICE_AS_NOTIFICATION, false)) {
                // The notification is built from the current connection's BackgroundServiceConfig.
                // A null config falls back to blank texts and the open-app tap.
                startForeground(NOTIFICATION_ID, buildNotification(currentConfig().getNotifConfig()));
            }
        }
        // Runs on every start command, so a second start registers the listener again with the
        // provider chosen at that moment.
        requestUpdates(locationType);
        // START_STICKY asks the system to recreate the service after it is killed, and the restart
        // delivers a null intent, which the check above handles.
        return START_STICKY;
    }

    /**
     * "gps" asks the GPS provider only; anything else the network provider, falling back to GPS
     * when the network provider is off.
     */
    private void requestUpdates(String locationType) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider = LocationManager.NETWORK_PROVIDER;
        // For example, a type of gps always gives GPS. A type of network or null gives the network
        // provider, or GPS when the network provider is disabled.
        if ("gps".equalsIgnoreCase(locationType) || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        try {
            // Updates arrive on the main looper, so onLocationChanged and everything it calls run
            // on the main thread. Interval and distance are read from Utility only here, so a
            // profile change applies at the next start command.
            locationManager.requestLocationUpdates(provider, Utility.getLocationUpdateTime(),
                    Utility.getLocationMinDistance(), this, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.d(TAG, "GeoQ LocationUpdatesService no location permission");
            // Without location permission, requestLocationUpdates throws SecurityException, and
            // the service stops itself instead of running idle.
            stopSelf();
        }
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        // Stopping is checked before any filtering, so the fix that triggers a stop is never sent.
        if (GeoQSDK.getInstance().isTrackingServiceReadyToStop() || batteryTooLow()) {
            stopSelf();
            return;
        }
        // A fix that fails Utility's validity or accuracy test, or arrives while the user has
        // refused tracking, is dropped without a log entry.
        if (!Utility.validLocation(location) || !Utility.accuracyOk(location) || !trackingAllowed()) {
            return;
        }
        sendLocation(location);
    }

    public int getSentLocations() {
        return sentLocations;
    }

    private Configuration currentConfig() {
        String connectionName = GeoQSDK.getInstance().getCurrentConnectionName();
        // A null current connection name selects the configuration returned by getConfig().
        return connectionName != null ? GeoQSDK.getInstance().getConfig(connectionName) : GeoQSDK.getInstance().getConfig();
    }

    /**
     * Tracking is refused once the user answered "false" or "cancel" to the tracking question.
     */
    private boolean trackingAllowed() {
        ILocalDatabase localDatabase = currentConfig().getLocalDatabase();
        // A missing database or a missing value counts as allowed. Only the exact lower-case
        // strings false and cancel refuse, so False still allows tracking.
        String allow = localDatabase != null ? localDatabase.readData(GeoQSDK.ALLOW_TRACKING) : null;
        return !"false".equals(allow) && !"cancel".equals(allow);
    }

    private boolean batteryTooLow() {
        if (minBatteryLevel <= 0) {
            return false;
        }
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last intent without subscribing to later ones.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Unknown readings, such as missing extras that give -1 or a scale of 0, never stop
        // tracking.
        if (level < 0 || scale <= 0) {
            return false;
        }
        // The percentage is an integer. Level 14 of scale 100 gives 14, below a threshold of 15,
        // so the service stops. Level 30 of scale 200 gives 15, which is not below 15, so it keeps
        // running.
        return (level * 100 / scale) < minBatteryLevel;
    }

    private void sendLocation(final android.location.Location platformLocation) {
        final Configuration config = currentConfig();
        final Location location = GeoQSDK.parseLoc(platformLocation);
        // When the conversion yields null, or there is no auth, the send is skipped without a log
        // entry.
        if (location == null || config.getAuth() == null) {
            return;
        }
        // Sends the device id as the resource id, the coordinate strings as they are, and the
        // accuracy in an extra made of accuracy: followed by the value.
        UserLocation_UpdateLocationService.NewInstance.getInputData()
                .setResourceId(config.getDeviceId())
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude())
                .setExtra("accuracy:" + location.getAccuracy())
                .execute(config.getAuth(), new AsyncCallbackListener() {
                    @Override
                    public void onSuccess(Object response) {
                        // Runs in the service call's callback. Counting, saving the platform fix
                        // under last_location, writing a timestamped latitude,longitude line to
                        // locs_sent and emitting the change event all happen only on success.
                        sentLocations++;
                        if (config.getLocalDatabase() != null) {
                            config.getLocalDatabase().saveLocation(platformLocation, GeoQSDK.last_location);
                        }
                        GeoQSDK.getInstance().writeFileOnInternalStorage(LocationUpdatesService.this, GeoQSDK.locs_sent,
                                GeoQSDK.getInstance().getCurrentTimeStamp() + " " + location.getLatitude() + "," + location.getLongitude(), true);
                        GeoQSDK.getInstance().emitLocationChangeEvent(location.getLatitude(), location.getLongitude());
                    }

                    @Override
                    public void onError(Error error) {
                        // A failed send is only logged; the fix is neither queued nor retried.
                        Log.d(TAG, "GeoQ location not sent " + error.getCode() + " - " + error.getMessage());
                    }
                });
    }

    private Notification buildNotification(BackgroundServiceConfig serviceConfig) {
        // A missing config or missing texts give a blank NotificationConfiguration. An icon of 0
        // then falls back to the platform's location icon.
        NotificationConfiguration texts = serviceConfig != null ? serviceConfig.getNotificationConfiguration() : null;
        if (texts == null) {
            texts = new NotificationConfiguration();
        }
        Intent tap;
        // OPEN_SETTINGS opens this app's details page in system settings. Every other action
        // launches the app, or uses an empty intent when the package has no launch intent.
        if (serviceConfig != null && serviceConfig.getAction() == TopNotificationAction.OPEN_SETTINGS) {
            tap = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        } else {
            tap = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (tap == null) {
                tap = new Intent();
            }
        }
        // FLAG_IMMUTABLE marks the PendingIntent as unchangeable by the receiver, and newer
        // platform versions require the mutability to be stated.
        PendingIntent pending = PendingIntent.getActivity(this, 0, tap, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        // Channels exist from API 26. Creating a channel again with the same values changes
        // nothing, so rebuilding the notification leaves the channel as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    texts.getAppName() != null ? texts.getAppName() : CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // The notification is ongoing, so the user cannot swipe it away while the service runs.
        return builder.setSmallIcon(texts.getIcon() != 0 ? texts.getIcon() : android.R.drawable.ic_menu_mylocation)
                .setContentTitle(texts.getNotificationName())
                .setContentText(texts.getNotificationDetail())
                .setContentIntent(pending)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // locationManager is null only when no start command has run, such as when the service was
        // only bound.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * Provider changes are ignored. A disabled provider simply stops delivering fixes, and nothing
     * switches to another provider.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }
}
