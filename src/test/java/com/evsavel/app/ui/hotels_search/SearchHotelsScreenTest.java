/*
 * Runs the hotel search screens against a fresh local server per test, seeded with Spain, Madrid
 * (7), a sleep place and three hotels. openSearchOfMadrid walks from the app's start through the
 * Madrid card and its sleep tile, and each test then works on the SearchHotelsActivity it returns.
 * Screens opened for a result are built from the Intent that nextForResult takes, and their result
 * is handed back with receiveResult, since Robolectric does not deliver it. Searches finish
 * asynchronously, so waitForHotels idles and sleeps until the list shows the expected count.
 */
package com.evsavel.app.ui.hotels_search;

import static com.evsavel.app.features.discover.ScreenSteps.clickable;
import static com.evsavel.app.features.discover.ScreenSteps.findShown;
import static com.evsavel.app.features.discover.ScreenSteps.waitForShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.evsavel.app.R;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionActivity;
import com.evsavel.app.ui.hotels_search.dates.CalendarActivity;
import com.evsavel.app.ui.hotels_search.filters.FiltersActivity;
import com.evsavel.app.ui.hotels_search.filters.model.Filters;
import com.evsavel.app.ui.map.MapActivity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.pedrogomez.renderers.RVRendererAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The hotel search from the app's start: a city's page (a card of the home destination) has a
 * "Where to sleep" tile, which opens the city's hotel search (next weekend, two guests) with the
 * stand-in's hotels of the city; a country's first offers its cities. The sort and filters screens
 * hand their choice back; the search runs again (filters matching nothing offer to be removed), as it
 * does for another city picked. A row's offer opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHotelsScreenTest {

    /**
     * A new server is started in setUp and stopped in tearDown, so tests share no data.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's clicks (the filter rows) are off when an earlier test ended before they came back on
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The static enabled flag is set back to true so ButterKnife's debounced listeners accept
        // this test's first click.
        clicks.set(null, true);
        // The database helper is opened and closed here and again in tearDown, so each test begins
        // and ends with it closed.
        new BaseDatabaseSqlite(RuntimeEnvironment.getApplication()).close();
        server = AppLauncher.startServer();
        seedMadrid(server);
        // Hotels 21 and 22 are in Madrid (7), and 23 is in city 8. Their prices (90, 40) and stars
        // (5, 2) differ, so sorting by price puts 22 first and the 5-star filter keeps only 21.
        AppLauncher.admin(server, "hotels", hotel("21", "Hotel Prado", 7, 5, 90));
        AppLauncher.admin(server, "hotels", hotel("22", "Hostal Sol", 7, 2, 40));
        AppLauncher.admin(server, "hotels", hotel("23", "Casa Triana", 8, 4, 70));
    }

    @After
    public void tearDown() {
        // Pending main-looper work is drained before the server stops, so no queued callback runs
        // against a stopped server.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        new BaseDatabaseSqlite(RuntimeEnvironment.getApplication()).close();
    }

    @Test
    public void aCitysSleepTileOpensItsHotelSearchWithTheCitysHotels() throws Exception {
        SearchHotelsActivity search = openSearchOfMadrid();
        // the search starts at once, and the dates open on top of it
        assertEquals(CalendarActivity.class.getName(), nextForResult(search).getComponent().getClassName());
        // waitForShown idles until the text is shown and returns its view, so the first row
        // confirms the search has answered.
        assertNotNull(waitForShown(search, "Hostal Sol"));
        assertNotNull(findShown(search.getWindow().getDecorView(), "Hotel Prado"));
        assertEquals(2, hotels(search).getItemCount()); // not Casa Triana, of another city
    }

    @Test
    public void aCountrysSearchFirstOffersItsCitiesAndSearchesTheOnePicked() throws Exception {
        // The home page's own sleep tile belongs to the country, so its search opens with no city
        // chosen.
        clickable(waitForShown(AppLauncher.start(), "Where to sleep")).performClick(); // the home destination, Spain
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchHotelsActivity search = Robolectric.buildActivity(SearchHotelsActivity.class, started).setup().get();
        assertFalse(search.findViewById(R.id.searchButton).isEnabled()); // no place to search yet
        clickable(waitForShown(search, "Madrid")).performClick();
        waitForHotels(search, 2);
        // By default the hotels keep the server's order, so hotel 21 comes first.
        assertEquals("Hotel Prado", hotels(search).getItem(0).getName());
    }

    @Test
    public void theSortAndFiltersChosenRunTheSearchAgain() throws Exception {
        SearchHotelsActivity search = openSearchOfMadrid();
        nextForResult(search);
        waitForHotels(search, 2);
        assertEquals("Hotel Prado", hotels(search).getItem(0).getName()); // relevance: as the server has them

        search.findViewById(R.id.sortButton).performClick();
        Intent sortIntent = nextForResult(search);
        HotelSortActivity sort = Robolectric.buildActivity(HotelSortActivity.class, sortIntent).setup().get();
        findShown(sort.getWindow().getDecorView(), "Price: lowest first").performClick();
        // Robolectric does not deliver a started-for-result screen's result, so the sort screen's
        // code and data are handed to the search here.
        shadowOf(search).receiveResult(sortIntent, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        assertEquals(View.VISIBLE, search.findViewById(R.id.sortsCounter).getVisibility());
        waitForHotels(search, 2);
        // Sorting by lowest price puts 40 before 90, so Hostal Sol (22) is now first.
        assertEquals("Hostal Sol", hotels(search).getItem(0).getName());

        filter(search, "5 stars");
        assertEquals(View.VISIBLE, search.findViewById(R.id.filtersCount).getVisibility());
        // The 5-star filter keeps only Hotel Prado, the one hotel with 5 stars.
        waitForHotels(search, 1);
        assertEquals("Hotel Prado", hotels(search).getItem(0).getName());

        filter(search, "Free cancellation"); // and 5 stars still: none has both
        // Together the two filters match nothing, so the empty state with its restore button
        // appears.
        assertNotNull(waitForShown(search, "No hotel matches these filters"));
        search.findViewById(R.id.restoreFilters).performClick();
        waitForHotels(search, 2);
        // Restoring clears every filter: both hotels return and the filters counter is hidden
        // again.
        assertEquals(View.GONE, search.findViewById(R.id.filtersCount).getVisibility());
    }

    /** A row's "Book" opens the offer of a hotel that the server gives no poi_id or hotels_combined_id. */
    @Test
    public void aRowsBookOpensTheOfferOfAHotelWithoutItsIds() throws Exception {
        SearchHotelsActivity search = openSearchOfMadrid();
        nextForResult(search);
        waitForHotels(search, 2);
        // Earlier recorded Intents are cleared, so the next one taken is the click-out of "Book".
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        findShown(search.getWindow().getDecorView(), "Book").performClick();
        Intent clickOut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, clickOut.getAction());
        assertTrue(clickOut.getDataString(), clickOut.getDataString().contains("&deeplink=http%3A%2F%2Fb%2F21&"));
    }

    /** Another city picked after a search: the search starts over and shows that city's hotels. */
    @Test
    public void aCityPickedAfterASearchShowsItsHotels() throws Exception {
        // Sevilla (8) must exist for the city picker to find it, and hotel 23 is its only hotel.
        AppLauncher.admin(server, "destinations", "{\"id\":8,\"name\":\"Sevilla\",\"level\":\"city\",\"country_id\":1}");
        SearchHotelsActivity search = openSearchOfMadrid();
        nextForResult(search);
        waitForHotels(search, 2);
        search.findViewById(R.id.destinationButton).performClick();
        Intent pick = nextForResult(search);
        Activity cities = Robolectric.buildActivity(SearchActivity.class, pick).setup().get();
        ((EditText) cities.findViewById(R.id.search_query)).setText("Sev");
        clickable(waitForShown(cities, "Sevilla")).performClick();
        shadowOf(search).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        waitForHotels(search, 1);
        assertEquals("Casa Triana", hotels(search).getItem(0).getName());
    }

    /** The search's map is the destination map of Madrid's hotels: a marker each, the camera on them, and a card each, whose offer opens. */
    @Test
    public void theMapShowsTheHotelsFound() throws Exception {
        SearchHotelsActivity search = openSearchOfMadrid();
        nextForResult(search);
        waitForHotels(search, 2);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        search.findViewById(R.id.mapButton).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, started).setup().get();
        RecyclerView cards = (RecyclerView) map.findViewById(R.id.mapRiver);
        // The cards' adapter is set once the map's data arrives, and up to 50 idles wait for it.
        for (int i = 0; i < 50 && cards.getAdapter() == null; i++) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, cards.getAdapter().getItemCount());
        assertNotNull(findShown(map.getWindow().getDecorView(), "Madrid"));
        List<Marker> markers = new ArrayList<>();
        List<CameraUpdate> camera = new ArrayList<>();
        ((MapView) map.findViewById(R.id.map_view)).getMapAsync(shown -> {
            markers.addAll(shown.getMarkers());
            camera.add(shown.getCameraUpdate());
        });
        shadowOf(Looper.getMainLooper()).idle();
        // There is one marker per hotel found in Madrid, which gives 2.
        assertEquals(2, markers.size());
        // once the map has loaded, the camera fits the hotels' markers
        for (Marker marker : markers) assertTrue(camera.get(0).getBounds().contains(marker.getPosition()));

        // the second card's offer: Hostal Sol's provider page, through the map's click-out address
        cards.measure(0, 0);
        // The list is measured and laid out so that the second card's holder exists; without this
        // layout findViewHolderForAdapterPosition has none.
        cards.layout(0, 0, 2000, 400);
        TextView offer = (TextView) cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.map_hotel_clickout);
        assertEquals("Book", offer.getText().toString());
        offer.performClick();
        Intent clickOut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, clickOut.getAction());
        String url = clickOut.getDataString();
        assertTrue(url, url.startsWith(map.getString(R.string.prod_clickOutUrl) + "?sid="));
        assertTrue(url, url.contains("&provider_real=Bookit&integration_type=hotels-metasearch"));
        assertTrue(url, url.contains("&deeplink=http%3A%2F%2Fb%2F22&") && url.contains("&ratePosition=map-main-deal"));
    }

    /** Back on the search showing its hotels: the screen closes, and is destroyed without an error. */
    @Test
    public void backClosesTheSearchShowingItsHotels() throws Exception {
        clickable(waitForShown(AppLauncher.start(), "Madrid")).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity madrid = Robolectric.buildActivity(DestinationSectionActivity.class, started).setup().get();
        clickable(waitForShown(madrid, "Where to sleep")).performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SearchHotelsActivity> screen = Robolectric.buildActivity(SearchHotelsActivity.class, started).setup();
        SearchHotelsActivity search = screen.get();
        nextForResult(search);
        waitForHotels(search, 2);

        search.onBackPressed();
        // onBackPressed only marks the screen as finishing, and Robolectric does not take it down.
        assertTrue(search.isFinishing());
        // the device takes the finished screen down
        screen.pause().stop().destroy();
        assertTrue(search.isDestroyed());
    }

    /** The filters screen from the search, one more row checked, applied. */
    @SuppressWarnings("unchecked")
    private static void filter(Activity search, String row) throws Exception {
        search.findViewById(R.id.filterButton).performClick();
        Intent intent = nextForResult(search);
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) filters.findViewById(R.id.filtersList);
        // Every row whose title matches is scrolled to, so its renderer builds a view for
        // waitForShown to find. Rows that were never on screen have no view.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (row.equals(((RVRendererAdapter<Filters>) rows.getAdapter()).getItem(i).getTitle())) rows.scrollToPosition(i);
        }
        View checked = waitForShown(filters, row);
        while (checked.findViewById(R.id.checkbox) == null) checked = (View) checked.getParent();
        checked.findViewById(R.id.checkbox).performClick();
        filters.findViewById(R.id.applyFilters).performClick();
        // The filters screen's result is handed back by hand, which makes the search run again.
        shadowOf(search).receiveResult(intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    }

    /** The home destination Spain, its city Madrid (id 7) and a place to sleep there: the city's sleep tile. */
    public static void seedMadrid(ApiServer server) throws Exception {
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Spain\",\"level\":\"country\"}");
        AppLauncher.admin(server, "destinations", "{\"id\":7,\"name\":\"Madrid\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "pois", "{\"id\":71,\"name\":\"Gran Via Rooms\",\"category\":\"sleep\",\"city_id\":7}");
    }

    /** Home, the Madrid card, the city's "Where to sleep" tile: the hotel search the tile starts. */
    public static SearchHotelsActivity openSearchOfMadrid() throws Exception {
        // AppLauncher.start returns the home activity. The click goes to the view that clickable
        // returns for the shown Madrid text.
        clickable(waitForShown(AppLauncher.start(), "Madrid")).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity madrid = Robolectric.buildActivity(DestinationSectionActivity.class, started).setup().get();
        clickable(waitForShown(madrid, "Where to sleep")).performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checking the class here makes a wrong tile fail with its name, not later when the screen
        // is built.
        assertEquals(SearchHotelsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SearchHotelsActivity.class, started).setup().get();
    }

    public static Intent nextForResult(Activity activity) {
        // This takes the next Intent the activity started for a result. One must have been
        // recorded, or reading .intent fails.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }
    @SuppressWarnings("unchecked")
    private static RVRendererAdapter<HotelViewModel> hotels(Activity search) {
        // The cast holds only while the search list's adapter is an RVRendererAdapter of
        // HotelViewModel.
        return (RVRendererAdapter<HotelViewModel>) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter();
    }

    // until the search run again shows its hotels (the list is emptied and hidden while it runs)
    public static void waitForHotels(Activity search, int count) throws InterruptedException {
        // The loop runs up to 50 rounds of idle plus a 100 ms sleep, about 5 seconds, because the
        // server answers on another thread. The list must be visible as well, since it is hidden
        // while a search runs.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (search.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE
                    && hotels(search).getItemCount() == count) return;
            Thread.sleep(100);
        }
        // When the count never matched, this assertion reports the count the list actually holds.
        assertEquals(count, hotels(search).getItemCount());
    }

    private static String hotel(String id, String name, int cityId, int stars, int price) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"city_id\":" + cityId + ",\"stars\":" + stars
                + ",\"images\":[\"h" + id + "\"],\"address\":\"Calle " + id + "\",\"guest_rating\":8,\"experiences\":\"\","
                + "\"providers\":[{\"name\":\"Bookit\",\"price\":" + price + ",\"available_rooms\":3,\"clickout\":\"http://b/" + id + "\"}]}";
    }
}
