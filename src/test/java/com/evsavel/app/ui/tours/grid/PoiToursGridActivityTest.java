/*
 * Drives the app's tour screens end to end under Robolectric against a local API server. setUp
 * seeds it with one country, the city of Lisbon and its Belem Tower place, and each test adds the
 * tours it needs. Screens are reached the way a user reaches them: AppLauncher.start() opens home,
 * click() taps the row around a shown text, and next() takes the Intent that tap started so
 * Robolectric can build the following Activity from it. Server answers reach the screens through
 * the main looper, so tests repeatedly idle it until the expected views are filled.
 */
package com.evsavel.app.ui.tours.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.evsavel.app.features.discover.ScreenSteps.findShown;
import static com.evsavel.app.features.discover.ScreenSteps.waitForShown;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.features.trips.TripTestSupport;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.tours.TourActivity;
import com.evsavel.app.ui.tours.dialog.UnlockedToursActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.PriceFormatter;

/** A city's tours grid, as a tour no longer bookable there opens it: the city's tours from the server, two a row. */
@RunWith(RobolectricTestRunner.class)
public class PoiToursGridActivityTest {

    /**
     * Started in each setUp and stopped in tearDown, so each test begins with only the seeded data
     * and its own tours.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Lisbon (id 5) points at this country through country_id 1; tours then refer to the city
        // by city_id 5 and to the place by poi_id 75.
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Portugal\",\"level\":\"country\"}");
        AppLauncher.admin(server, "destinations", "{\"id\":5,\"name\":\"Lisbon\",\"level\":\"city\",\"country_id\":1,\"latitude\":38.72,\"longitude\":-9.14}");
        AppLauncher.admin(server, "pois", "{\"id\":75,\"name\":\"Belem Tower\",\"category\":\"tosee\",\"city_id\":5}");
    }

    @After
    public void tearDown() {
        // Drains main-thread work still queued, such as callbacks of server calls, before the
        // server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void gridShowsTheCitysTours() throws Exception {
        // With openGrid's River cruise, the server holds three tours: two in city 5 and one in
        // city 9. The grid of Lisbon's tours is therefore expected to count two.
        AppLauncher.admin(server, "tours", tour("1", "Old town walk", 5, true));
        AppLauncher.admin(server, "tours", tour("3", "Elsewhere", 9, true));
        PoiToursGridActivity screen = openGrid();
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.toursGrid);
        // Polls up to 100 times with 50 ms sleeps, about 5 s, idling the main looper so the server
        // answer reaches the adapter; the adapter can still be null before the first answer.
        for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aTourTappedInTheGridOpensItsPage() throws Exception {
        AppLauncher.admin(server, "tours", tour("1", "Old town walk", 5, true));
        PoiToursGridActivity screen = openGrid();
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.toursGrid);
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() < 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // RecyclerView only makes view holders when laid out, so the grid is measured and laid out
        // in a 1000 by 1000 box before position 0 is looked up.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Under Robolectric the click only records the Intent; the tour page is then built from it
        // by hand.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TourActivity.class.getName(), opened.getComponent().getClassName());
        TourActivity page = Robolectric.buildActivity(TourActivity.class, opened).setup().get();
        TextView price = (TextView) page.findViewById(R.id.price);
        // The price view stays empty until the tour's data arrives, so its text length is what the
        // loop waits on.
        for (int i = 0; i < 100 && price.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Old town walk", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // The tour JSON carries 20 EUR as both reference and provider price, so the page must show
        // 20 as PriceFormatter renders it.
        assertEquals(PriceFormatter.format(20f), price.getText().toString());
    }

    /** A tour no longer bookable that names no location: its page says so, with no button to other tours. */
    @Test
    public void aTourNoLongerBookableWithNoLocationSaysSo() throws Exception {
        // The removed text is exactly the locations_included fragment, trailing comma included,
        // that tour() writes for a disabled tour in city 5. The JSON stays valid, and the tour
        // keeps only its poi_id link to Belem Tower.
        AppLauncher.admin(server, "tours", tour("2", "River cruise", 5, false)
                .replace("\"locations_included\":[{\"id\":\"5\",\"level\":\"c\"}],", ""));
        click(waitForShown(AppLauncher.start(), "Belem Tower"));
        PoiActivity place = Robolectric.buildActivity(PoiActivity.class, next()).setup().get();
        click(waitForShown(place, "River cruise"));
        TourActivity tour = Robolectric.buildActivity(TourActivity.class, next()).setup().get();
        assertNotNull(waitForShown(tour, tour.getString(R.string.tour_unavailable)));
        assertNull(findShown(tour.getWindow().getDecorView(), tour.getString(R.string.tour_unavailable_button)));
    }

    /** The home destination's page has a tours block; a tour opens its page, whose related tours are its city's starred ones. */
    @Test
    public void aTourOfTheHomeDestinationOpensWithItsCitysStarredTours() throws Exception {
        // Porto, city 6, gets a starred tour of its own, which lets the test check that related
        // tours stay within the tour's own city.
        AppLauncher.admin(server, "destinations", "{\"id\":6,\"name\":\"Porto\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "tours", tour("1", "Old town walk", 5, true));
        // replace swaps every opening brace, so the star field lands at the start of the tour
        // object and of each nested object.
        AppLauncher.admin(server, "tours", tour("4", "Tram ride", 5, true).replace("{", "{\"star\":true,"));
        AppLauncher.admin(server, "tours", tour("5", "Port cellars", 6, true).replace("{", "{\"star\":true,"));
        // Home is expected to list Old town walk. Its page must then show Tram ride (starred, city
        // 5) and not Port cellars (starred, city 6).
        click(waitForShown(AppLauncher.start(), "Old town walk"));
        TourActivity page = Robolectric.buildActivity(TourActivity.class, next()).setup().get();
        assertNotNull(waitForShown(page, "Tram ride"));
        assertNull(findShown(page.getWindow().getDecorView(), "Port cellars"));
    }

    /** The fourth home view, the device in Lisbon: the "tours unlocked" dialog with Lisbon's tours. */
    @Test
    public void theFourthHomeViewUnlocksTheToursOfTheCityTheDeviceIsIn() throws Exception {
        // The radius reaches the app as a string inside the flag's value object.
        AppLauncher.admin(server, "flags", "{\"flag_name\":\"Android_unblock_city_challenge_radius\",\"value\":{\"radius\":\"20000\"}}");
        AppLauncher.admin(server, "tours", tour("1", "Old town walk", 5, true));
        AppLauncher.admin(server, "tours", tour("4", "Tram ride", 5, true));
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The fix is 0.01 degrees south and east of Lisbon's stored point, about 1.4 km away at
        // that latitude.
        here.setLatitude(38.71);
        here.setLongitude(-9.13);
        here.setTime(System.currentTimeMillis());
        // The provider is turned on and given a last known fix, so a position is there to read
        // without a location update.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // on the first view the discover tab asks for the location permission (location is on): allowed
        AppLauncher.start().findViewById(R.id.icon_inspirator).performClick();
        TripTestSupport.answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Views two and three; together with the first start, the next start is the fourth.
        for (int view = 2; view < 4; view++) AppLauncher.start();
        // Clears the Intents recorded so far, so the dialog's Intent, if one is started, is the
        // only one left to take.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity screen = AppLauncher.start();

        // the start follows the dialog when the city's tours come before it ends
        UnlockedToursActivity dialog = screen instanceof UnlockedToursActivity ? (UnlockedToursActivity) screen
                : TripTestSupport.next(UnlockedToursActivity.class);
        assertEquals("Tours unlocked in Lisbon", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.list);
        // Both seeded tours are in Lisbon, so the list holds two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        // Lisbon's own tours (the city's level as the app reads it), so with their category
        list.measure(0, 0);
        // Lays the rows out so getChildAt(0) exists; its distance text is expected to read the
        // category name Tours from the tour JSON.
        list.layout(0, 0, 2000, 1000);
        assertEquals("Tours", ((TextView) list.getChildAt(0).findViewById(R.id.distance_text)).getText().toString());
    }

    /**
     * From the app's start: home, the Belem Tower card, its tour River cruise (no longer bookable, in
     * Lisbon), whose page offers the other tours of Lisbon: the grid it opens.
     */
    private PoiToursGridActivity openGrid() throws Exception {
        // Disabled and tied to Belem Tower by poi_id 75, this tour is what the place page lists
        // and what offers the other tours of its city.
        AppLauncher.admin(server, "tours", tour("2", "River cruise", 5, false));
        click(waitForShown(AppLauncher.start(), "Belem Tower"));
        PoiActivity place = Robolectric.buildActivity(PoiActivity.class, next()).setup().get();
        click(waitForShown(place, "River cruise"));
        TourActivity tour = Robolectric.buildActivity(TourActivity.class, next()).setup().get();
        click(waitForShown(tour, tour.getString(R.string.tour_unavailable_button)));
        return Robolectric.buildActivity(PoiToursGridActivity.class, next()).setup().get();
    }

    /**
     * Takes a started Intent off Robolectric's record, or returns null when none is left, so each
     * call must come after the tap that started its screen.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    /**
     * Climbs from the view holding the text to the first ancestor with a click listener, since the
     * matched view may sit inside the clickable row. Some ancestor must have one, or the climb
     * runs off the view tree.
     */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
    /** A tour as the server sends it: the grid's mapper reads its category, rating, picture and provider; a disabled one is Belem Tower's. */
    private static String tour(String id, String title, int cityId, boolean enabled) {
        // With enabled false, it adds poi_id 75 and a locations_included entry for the same city
        // with level c. The id is written as a JSON string, while city_id stays a number.
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"city_id\":" + cityId + ",\"status\":\"1\","
                + (enabled ? "" : "\"poi_id\":75,\"locations_included\":[{\"id\":\"" + cityId + "\",\"level\":\"c\"}],")
                + "\"categories\":[{\"id\":\"2\",\"name\":\"Tours\"}],\"rating\":{\"average\":4.5,\"total\":3},"
                + "\"reference_price\":20,\"reference_currency\":\"EUR\",\"picture\":{\"url\":\"\"},\"url\":\"\","
                + "\"provider\":{\"name\":\"Acme\",\"price\":20,\"currency\":\"EUR\"},\"enabled\":" + enabled + ","
                + "\"pictures\":[{\"url\":\"\"}],\"geolocation\":{\"latitude\":38.71,\"longitude\":-9.13},"
                + "\"cool_features\":{\"bullets\":[\"Small groups\"]},\"duration\":\"3h\"}";
    }
}
