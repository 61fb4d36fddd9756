package com.evsavel.app.data.tours.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.domain.hotels_search.GraphJobs;
import com.evsavel.app.domain.tours.RegisterLocalCityFences;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.tours.TourActivity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;

import apiserver.ApiServer;

/**
 * The tour geofences: the featured tour cities come from the server's fencing flag and are kept on
 * the device; entering a city (a geofence event as the location service delivers it) shows the
 * notification of the city's tour, which opens the tour.
 */
@RunWith(RobolectricTestRunner.class)
public class TourGeofencingTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void enteringAFeaturedCityNotifiesItsTour() throws Exception {
        assertEquals("Old town walk", enterLisbon(true).extras.getString(Notification.EXTRA_TITLE));
    }

    /** A guest (nobody signed in) is notified too: the account's failure is one the service catches. */
    @Test
    public void aGuestEnteringAFeaturedCityIsNotified() throws Exception {
        assertEquals("Old town walk", enterLisbon(false).extras.getString(Notification.EXTRA_TITLE));
    }

    /** Lisbon's tour fences kept on the device, then the city entered: the one notification shown, which opens the tour. */
    private Notification enterLisbon(boolean signedIn) throws Exception {
        AppLauncher.admin(server, "flags", "{\"flag_name\":\"Android_tours_fencing\",\"value\":[{\"city_id\":\"5\",\"city_name\":\"Lisbon\","
                + "\"latitude\":38.72,\"longitude\":-9.14,\"url\":\"https://tours.test/city/5\",\"message\":\"Tours in Lisbon\","
                + "\"radius\":5000,\"tours\":[{\"activity_id\":\"41\",\"activity_name\":\"Old town walk\",\"latitude\":38.71,"
                + "\"longitude\":-9.13,\"url\":\"https://tours.test/activity/41\",\"message\":\"A walk through Alfama\","
                + "\"type\":\"notification\",\"radius\":300}]}]}");
        Intent event = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences("5"));
        IntentServiceController<GeofenceTransitionsIntentService> service =
                Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, event).create();
        // a signed-in user from another town: the city's fence is kept for them
        GetUserData account = new GetUserData();
        account.user.id = "12";
        account.user.homeTownId = "9";
        if (signedIn) service.get().getUserAccountsRepository().saveUserData(account);
        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        app.createScopedGraph(new ArrayList<Object>(Arrays.asList(new GraphJobs())))
                .get(RegisterLocalCityFences.class).run();

        service.handleIntent();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(TourActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("41", opens.getStringExtra("id"));
        return shown;
    }

    /** The triggering geofences, each parcelled as the location service puts them in its intent. */
    private static ArrayList<byte[]> geofences(String... ids) {
        ArrayList<byte[]> list = new ArrayList<>();
        for (String id : ids) {
            Geofence fence = new Geofence.Builder().setRequestId(id).setCircularRegion(38.72, -9.14, 5000)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
            Parcel parcel = Parcel.obtain();
            ((SafeParcelable) fence).writeToParcel(parcel, 0);
            list.add(parcel.marshall());
            parcel.recycle();
        }
        return list;
    }
}
