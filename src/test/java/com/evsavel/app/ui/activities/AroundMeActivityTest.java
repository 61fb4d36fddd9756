/*
 * Each test opens around me the way a user does. It starts the app, clicks the inspirator tab,
 * answers the location prompt, and clicks the around-me button. It then builds AroundMeActivity
 * from the intent that click queued, because Robolectric does not launch started activities by
 * itself. The device's position comes from a GPS fix set on the shadow LocationManager. The places
 * come from admin posts to a fresh server per test. Results arrive asynchronously, so every wait
 * pairs a 50 ms sleep with idling the main looper, capped at 100 rounds (about 5 s).
 */
package com.evsavel.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evsavel.app.features.discover.ScreenSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiServer;

/**
 * Around me from the app's start (the home's inspirator tab, its around-me button): the device's
 * position, then the places near it from the server, nearest first, each with its distance. A new
 * account that refused only tracking has its location used as a visitor's: the next start's
 * recommendations are those near it.
 */
@RunWith(RobolectricTestRunner.class)
public class AroundMeActivityTest {

    /**
     * A new server per test, started before and stopped after each one, so one test's seeded
     * places never reach another.
     */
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as on a device
    public void placesNearTheDeviceAreListed() throws Exception {
        // Belem Tower and Jeronimos are a few hundred metres from the fix. Porto Cathedral lies
        // about 2.45 degrees of latitude north (roughly 270 km), outside the server's 25 km, and
        // must not be listed.
        admin("pois", "id=701&name=Belem Tower&city_id=5&latitude=38.6916&longitude=-9.2160");
        admin("pois", "id=702&name=Jeronimos&city_id=5&latitude=38.6979&longitude=-9.2068");
        admin("pois", "id=703&name=Porto Cathedral&city_id=6&latitude=41.1428&longitude=-8.6110");
        gpsAtBelem();

        // The account is created before the app starts, so its permission answers are in place
        // when around me reports the location.
        String account = TripTestSupport.newAccount(server);
        // the account refuses tracking (4) only: location (3) is still unanswered, so used
        TripTestSupport.post(server, "/user/permissions/set", "{\"user_id\":\"" + account
                + "\",\"permissions\":[{\"id\":\"4\",\"status\":\"denied\"}]}");
        AroundMeActivity screen = openAroundMe();
        // Waits until at least two places are listed, or until the 5 s cap.
        RecyclerView list = listOf(screen, 2);

        @SuppressWarnings("unchecked")
        RVRendererAdapter<PoiMapViewModel> shown = (RVRendererAdapter<PoiMapViewModel>) list.getAdapter();
        // Exactly two, so the Porto place was left out.
        assertEquals(2, shown.getItemCount());
        // Nearest first: 543 m for the tower comes before 612 m for Jeronimos.
        assertEquals("Belem Tower", shown.getItem(0).name);
        assertEquals("Jeronimos", shown.getItem(1).name);
        // each row's distance from the device (543 m, 612 m)
        List<String> texts = waitFor(screen, "0.5 km");
        // The distances are shown in km with one decimal: 543 m is shown as 0.5 km and 612 m as
        // 0.6 km.
        assertTrue(texts.toString(), texts.contains("0.5 km") && texts.contains("0.6 km"));
        // the server's distance, 25000 m, in the selector
        assertEquals("25", ((TextView) screen.findViewById(R.id.aroundMeDistanceValue)).getText().toString());
        assertEquals("KM", ((TextView) screen.findViewById(R.id.aroundMeDistanceUnit)).getText().toString());
        // the places have no picture: each is on the map with the default marker
        List<GoogleMap> map = new ArrayList<>();
        ((MapView) screen.findViewById(R.id.aroundMeMapView)).getMapAsync(map::add);
        // A sorted set, so the check ignores the order of the markers and counts a marker only
        // once across repeated scans.
        Set<String> marked = new TreeSet<>();
        // Rescans up to 100 times, about 5 s, and stops once both titles have a drawn icon.
        for (int i = 0; i < 100 && marked.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // A marker counts only once its icon has a bitmap, so markers whose icon is not yet
            // loaded are not taken as placed.
            for (Marker m : map.get(0).getMarkers()) if (m.getIcon().getBitmap() != null) marked.add(m.getTitle());
        }
        assertEquals(new TreeSet<>(Arrays.asList("Belem Tower", "Jeronimos")), marked);

        // the next start: the inspirator tab's recommendations are the places near the device
        Activity again = AppLauncher.start();
        // The recommendations are read on the second start's inspirator tab, after the first visit
        // has reported the location.
        again.findViewById(R.id.icon_inspirator).performClick();
        texts = waitFor(again, "Belem Tower");
        // "Near you" shows the block was chosen by the device's position and not by the default
        // recommendations.
        assertTrue(texts.toString(), texts.contains("Near you") && texts.contains("Belem Tower"));
    }

    /**
     * A distance picked on the selector lists the places within it, and the pick stays: the
     * position asked for it reaches only the pick, not again the screen's first (nearby) load.
     */
    @Test
    public void aPickedDistanceListsThePlacesWithinIt() throws Exception {
        admin("pois", "id=701&name=Belem Tower&city_id=5&latitude=38.6916&longitude=-9.2160");
        admin("pois", "id=702&name=Jeronimos&city_id=5&latitude=38.6979&longitude=-9.2068");
        // Praca do Comercio is the farthest of the three, 6.6 km away, so it is inside 25 km but
        // outside 1 km.
        admin("pois", "id=704&name=Praca do Comercio&city_id=5&latitude=38.7075&longitude=-9.1364");
        gpsAtBelem();

        AroundMeActivity screen = openAroundMe();
        // All three places lie within the first load's 25 km.
        RecyclerView list = listOf(screen, 3);
        assertEquals(3, list.getAdapter().getItemCount()); // within the server's 25 km

        // 1 km, the third of the server's distances: the Praca do Comercio (6.6 km) is not that near
        SeekBar distances = (SeekBar) screen.findViewById(R.id.aroundMeDistanceSeekBar);
        // setProgress called from code does not end a touch.
        distances.setProgress(20);
        // The listener's onStopTrackingTouch is called by hand to commit the pick as a finger
        // lifting would.
        shadowOf(distances).getOnSeekBarChangeListener().onStopTrackingTouch(distances);
        // Waits until the list shrinks to the two places within 1 km.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // About 2 s more (40 rounds of 50 ms). A late reply to the first 25 km load would refill
        // the list with three places here and fail the assertions below.
        for (int i = 0; i < 40; i++) { // time for any other load to come back
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        @SuppressWarnings("unchecked")
        RVRendererAdapter<PoiMapViewModel> shown = (RVRendererAdapter<PoiMapViewModel>) list.getAdapter();
        assertEquals(2, shown.getItemCount());
        assertEquals("Belem Tower", shown.getItem(0).name);
        assertEquals("Jeronimos", shown.getItem(1).name);
        // The selector now shows the picked 1, not the server's 25.
        assertEquals("1", ((TextView) screen.findViewById(R.id.aroundMeDistanceValue)).getText().toString());
    }

    /** Without Android's location permission the button asks for it: denied, the GPS message; granted, around me. */
    @Test
    public void theButtonAsksForTheLocationPermission() throws Exception {
        // No location is set and GPS is not enabled here, so the around-me button cannot reach the
        // screen at first.
        Activity home = AppLauncher.start();
        home.findViewById(R.id.icon_inspirator).performClick();
        // With location on, the tab asks for the permission first (for the tour cities' fences): denied
        TripTestSupport.answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, false);
        // Clears queued starts so that only what follows the button's click is seen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.discover_aroundme_button).performClick();
        // This second denial answers the button's own request, which leads to the GPS message.
        TripTestSupport.answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, false);
        AppLauncher.awaitText(home, "You need to enable the GPS");
        assertTrue(AppLauncherAccess.texts(home).contains("You need to enable the GPS"));

        // With the GPS provider now enabled and the permission granted, the same button is
        // expected to start AroundMeActivity.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        home.findViewById(R.id.discover_aroundme_button).performClick();
        TripTestSupport.answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, true);
        TripTestSupport.next(AroundMeActivity.class);
    }

    /** The device's GPS is on, its last fix by Belem (543 m from the tower, 612 m from Jeronimos). */
    private static void gpsAtBelem() {
        // The fix is placed so that, per the class's numbers, the tower is 543 m away and
        // Jeronimos 612 m.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(38.6930);
        here.setLongitude(-9.2100);
        here.setTime(System.currentTimeMillis());
        // The provider is enabled as well as given a last known fix, so the fix is offered from an
        // active provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** From the app's start: the inspirator tab, whose location prompt is allowed, then its around me button. */
    private static AroundMeActivity openAroundMe() throws Exception {
        Activity home = AppLauncher.start();
        home.findViewById(R.id.icon_inspirator).performClick();
        // the tab asks for the location permission (location is on): allowed
        TripTestSupport.answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Clears the queue, so the next started activity is the button's around-me intent rather
        // than an earlier start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.discover_aroundme_button).performClick();
        Intent nearby = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs the activity through its creation and resume steps, with the intent the
        // button built.
        return Robolectric.buildActivity(AroundMeActivity.class, nearby).setup().get();
    }

    /** The screen's list, once it holds the given number of places (or after 5 s). */
    private static RecyclerView listOf(AroundMeActivity screen, int places) throws InterruptedException {
        // The adapter can be null until the first load arrives, which is why the loop checks it
        // before counting.
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.aroundMeRecyclerView);
        // Returns after 100 rounds even if the count is not reached, so the caller's assertions
        // report the shortfall.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < places); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    /**
     * Seeds the server with a form-encoded POST to its admin path for the given kind.
     */
    private void admin(String kind, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/_admin/" + kind).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request. Any status but 200 fails the test at the
        // seeding step, before the app is started.
        assertEquals(200, c.getResponseCode());
    }
}
