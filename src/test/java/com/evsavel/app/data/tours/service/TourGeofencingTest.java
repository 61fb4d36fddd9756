/*
 * Starts the app against the server with a tours-fencing flag that lists Lisbon (city 5) and one
 * tour, enables GPS, opens the discover tab and grants fine location, then waits until the fences
 * are stored. It then hands GeofenceTransitionsIntentService an enter transition for fence 5 and
 * checks the single notification it posts: titled with the tour's name and opening TourActivity
 * for the tour's activity id. Both tests share enterLisbon and differ only in whether an account
 * is created first.
 */
package com.evsavel.app.data.tours.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.poi.PoiDetailTest;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tour geofences, from the app's start with location on: the home's discover tab checks the
 * location settings through Google Play services, asks for the location permission and registers
 * the featured tour cities (the server's fencing flag) as fences; entering a city (the transition as
 * the device reports it to the fences' service) shows the notification of the city's tour, which
 * opens the tour.
 */
@RunWith(RobolectricTestRunner.class)
public class TourGeofencingTest extends ScreenSteps {

    @Test
    public void enteringAFeaturedCityNotifiesItsTour() throws Exception {
        assertEquals("Old town walk", enterLisbon(true).extras.getString(Notification.EXTRA_TITLE));
    }

    /** A guest (nobody signed in) is notified too: the account's failure is one the service catches. */
    @Test
    public void aGuestEnteringAFeaturedCityIsNotified() throws Exception {
        assertEquals("Old town walk", enterLisbon(false).extras.getString(Notification.EXTRA_TITLE));
    }

    /** Lisbon's fence registered from the home, then the city entered: the one notification shown, which opens the tour. */
    private Notification enterLisbon(boolean signedIn) throws Exception {
        // One city, id 5 with a 5000 m radius, holding one tour, activity 41 "Old town walk"; the
        // fence id and the notification's target come from these two ids.
        AppLauncher.admin(server, "flags", "{\"flag_name\":\"Android_tours_fencing\",\"value\":[{\"city_id\":\"5\",\"city_name\":\"Lisbon\","
                + "\"latitude\":38.72,\"longitude\":-9.14,\"url\":\"https://tours.test/city/5\",\"message\":\"Tours in Lisbon\","
                + "\"radius\":5000,\"tours\":[{\"activity_id\":\"41\",\"activity_name\":\"Old town walk\",\"latitude\":38.71,"
                + "\"longitude\":-9.13,\"url\":\"https://tours.test/activity/41\",\"message\":\"A walk through Alfama\","
                + "\"type\":\"notification\",\"radius\":300}]}]}");
        Context app = RuntimeEnvironment.getApplication();
        // GPS must report enabled so that the discover tab's location-settings check goes on to
        // the permission request.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        if (signedIn) {
            // a new account (from no town: the city's fence is kept for it), its terms accepted at its
            // first start: the consents it has not answered are a visitor's
            TripTestSupport.newAccount(server);
        }
        openDiscover();
        TripTestSupport.answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // The stored_local_fences preference turning true marks the fences as registered; the main
        // looper is then idled to run work posted meanwhile.
        PoiDetailTest.await(() -> new SharedPreferenceManager(app).getBoolean("stored_local_fences", false));
        shadowOf(Looper.getMainLooper()).idle();

        // The device reports the entry into the fence of id 5 to the fences' service
        Intent entered = new Intent(app, GeofenceTransitionsIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putStringArrayListExtra("com.google.android.location.intent.extra.geofence_ids", new ArrayList<>(Arrays.asList("5")));
        // the fence that this run registered, among the device's (a new device holds none)
        assertEquals("5", GeofencingEvent.fromIntent(entered).getTriggeringGeofences().stream()
                .map(Geofence::getRequestId).collect(Collectors.joining()));
        // handleIntent is called directly on the test thread, so the notification already exists
        // when it returns.
        Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, entered).create().handleIntent();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TourActivity.class.getName(), opens.getComponent().getClassName());
        // The tour opened is activity 41, not the city's id 5.
        assertEquals("41", opens.getStringExtra("id"));
        return shown;
    }
}
