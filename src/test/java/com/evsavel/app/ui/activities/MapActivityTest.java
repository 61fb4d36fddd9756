/*
 * Tests reach a place's map the way a user does. They start the app, climb from the home's "Belem
 * Tower" text to its clickable card, and build PoiActivity from the queued intent. Once the
 * address shows, they click the map menu item and build MapActivity from the next queued intent.
 * The server is seeded before every test with a country, a city in it, and one place with
 * coordinates. Opening the map queues a DexterActivity for the location permission, which the
 * tests read as the next started activity.
 */
package com.evsavel.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.evsavel.app.features.discover.ScreenSteps.findShown;
import static com.evsavel.app.features.discover.ScreenSteps.waitForShown;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.poi.PoiActivity;
import com.google.android.gms.maps.GoogleMap;
import com.karumi.dexter.DexterActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * A place's map from the app's start (home, the place's card, its detail's map action): one marker on the place, the
 * camera on it; without Android's location permission the map asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * A new server per test, holding the seeded country, city and place.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Portugal\",\"level\":\"country\"}");
        // The city is linked to the country through country_id 1, and the place to the city
        // through city_id 5.
        AppLauncher.admin(server, "destinations", "{\"id\":5,\"name\":\"Lisbon\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "pois", "{\"id\":75,\"name\":\"Belem Tower\",\"category\":\"tosee\",\"city_id\":5,"
                + "\"address\":\"Av. Brasilia\",\"latitude\":38.6916,\"longitude\":-9.2160}");
    }

    @After
    public void tearDown() {
        // Runs tasks still queued on the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void placeIsMarkedAndCentred() throws Exception {
        MapActivity screen = openPlacesMap();

        GoogleMap map = screen.getMap();
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals("Belem Tower", marker.getTitle());
        // LatLng compares by value, so the marker must sit exactly on the seeded coordinates.
        assertEquals(new LatLng(38.6916, -9.2160), marker.getPosition());
        assertEquals(new LatLng(38.6916, -9.2160), map.getCameraUpdate().getTarget());
        // Opening the map without the permission queues Dexter's activity to ask for it.
        assertEquals(DexterActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void afterAnEarlierRefusalTheMapAsksForTheLocationAgain() throws Exception {
        // the user refused the location before, so Android wants a rationale shown first
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // The map is opened only after the rationale flag is set, so its request meets the earlier
        // refusal.
        openPlacesMap();

        // Dexter's activity is built from the intent the map queued; idling lets it make its
        // permission request.
        DexterActivity dialog = Robolectric.buildActivity(DexterActivity.class, next()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the system is asked for the location", shadowOf(dialog).getLastRequestedPermission());
        // The first permission in the request must be the fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(dialog).getLastRequestedPermission().requestedPermissions[0]);
    }

    private static Intent next() {
        // Returns null when nothing was started since the last read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** From the app's start: the home's Belem Tower card, its page, and the page's map. */
    private MapActivity openPlacesMap() throws Exception {
        // The home's first load must show the place by name; the text view itself may have no
        // click listener.
        View card = waitForShown(AppLauncher.start(), "Belem Tower");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        // The click goes to the nearest ancestor with a listener, which is the card.
        card.performClick();
        PoiActivity place = Robolectric.buildActivity(PoiActivity.class, next()).setup().get();
        // Waiting for the address means the detail has loaded before its map action is used.
        waitForShown(place, "Av. Brasilia");
        shadowOf(place).clickMenuItem(R.id.action_map);
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, next()).setup().get();
        // Idles so the map's asynchronous setup has run before the caller inspects markers or the
        // camera.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
