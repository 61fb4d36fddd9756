/*
 * Runs the destination screens against a local server that setUp seeds with a country (id 1), two
 * of its cities (7 and 8) and two places of city 7. The server and the helpers startToHome,
 * waitFor, click and find are inherited from ScreenSteps. Each test starts at the home screen and
 * taps something. It then takes the Intent recorded by Robolectric's shadow application and builds
 * the next activity from it by hand, because the runner records started activities without
 * launching them. The private helpers chain the same way: a text leads to its block, the block's
 * header to a grid, the grid's menu to a map, and the map to its markers.
 */
package com.evsavel.app.ui.destination.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.LoginActivity;
import com.evsavel.app.ui.activities.PoiGalleryDetailActivity;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivity;
import com.evsavel.app.ui.hotels_search.SearchHotelsActivity;
import com.evsavel.app.ui.map.MapActivity;
import com.evsavel.app.ui.poi.PoiActivity;
import com.evsavel.app.ui.tours.TourActivity;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchType;

/**
 * Destination pages from the app's start: the home screen's first tab is the page of the home
 * destination (the app's settings name it, id 1), with its sections -- the places it holds and the
 * destinations inside it. A destination's card opens its own page; a block's header opens the grid
 * of the block's items. The gallery shows the first five of the destination's pictures, a tapped one
 * opens the destination's pictures there; the header's "Search in X" opens the content search. The tile
 * of its hotels opens the hotel search of the city or zone; a section page's block header opens the section's
 * grid, whose map marks the grid's places, as the map of the whole page's places grid does (a card each, which
 * opens its place; a visitor's save from it asks to log in, a signed-in user's goes into a new list named after
 * the place's city and opens the lists chooser). The "What to do" page's tours header opens the grid of its tours,
 * where a tour opens its page; its map opens with nothing to mark.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationPageTest extends ScreenSteps {

    @Before
    public void setUp() throws Exception {
        // Country 1 is the home destination. The cities point back to it through country_id and
        // the places point to city 7 through city_id, so the country page holds both cities and
        // both places.
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Spain\",\"level\":\"country\"}");
        AppLauncher.admin(server, "destinations", "{\"id\":7,\"name\":\"Madrid\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "destinations", "{\"id\":8,\"name\":\"Sevilla\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "pois", "{\"id\":70,\"name\":\"Prado Museum\",\"category\":\"tosee\",\"city_id\":7}");
        // The two places belong to different categories, tosee and hotel, whose raw codes the page
        // must turn into section titles.
        AppLauncher.admin(server, "pois", "{\"id\":71,\"name\":\"Hostal Sol\",\"category\":\"hotel\",\"city_id\":7}");
    }

    @Test
    public void theHomeDestinationsPageShowsItsSectionsAndACardOpensItsPage() throws Exception {
        Activity home = startToHome();
        // waitFor returns the texts on screen once the given one appears, so waiting for a city
        // means the destinations block has loaded.
        List<String> texts = waitFor(home, "Sevilla");
        assertTrue(texts.toString(), texts.contains("Prado Museum"));
        // The raw category code must not reach the screen; the block shows the section's title
        // instead.
        assertTrue(texts.toString(), texts.contains("What to see") && !texts.contains("tosee"));
        assertTrue(texts.toString(), texts.contains("Hostal Sol") && !texts.contains("hotel")); // its row's category
        assertTrue(texts.toString(), texts.contains("Madrid"));
        RecyclerView blocks = (RecyclerView) home.findViewById(R.id.contentList);
        // There are exactly two blocks: the places, and the destinations inside the country.
        assertEquals(2, blocks.getAdapter().getItemCount());

        click(home, "Madrid");
        // The click only records the Intent. Building the activity from it with setup() then runs
        // create, start and resume.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DestinationSectionActivity.class.getName(), started.getComponent().getClassName());
        Activity madrid = Robolectric.buildActivity(DestinationSectionActivity.class, started).setup().get();
        texts = waitFor(madrid, "Prado Museum");
        assertTrue(texts.toString(), texts.contains("Madrid"));
        assertTrue(texts.toString(), texts.contains("Prado Museum"));
        // Madrid's page holds only its own content, so its sibling city Sevilla must be absent.
        assertTrue(texts.toString(), !texts.contains("Sevilla"));

        // a section's page titles its block, and its places, as the tile does
        click(home, "What to see");
        // The tile is tapped on the home activity built earlier, and the Intent it records is
        // built into the section page here.
        Activity toSee = Robolectric.buildActivity(DestinationSectionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        texts = waitFor(toSee, "Prado Museum");
        assertTrue(texts.toString(), texts.contains("What to see") && !texts.contains("tosee"));
    }

    @Test
    public void sixPicturesFillTheFiveSlotsAndATappedOneOpensTheDestinationsGalleryThere() throws Exception {
        // Pictures need an owner, so a user is signed up and the id is read from the signup's
        // JSON.
        String author = ListSteps.signUp(server, "ana@example.com").get("id").getAsString();
        // Six pictures for five slots. The tapped slot opens the gallery at "5 of 6", so the total
        // counts all six pictures, not only the five shown.
        for (int i = 0; i < 6; i++) {
            AppLauncher.admin(server, "pictures", "{\"poi_id\":70,\"user_id\":" + author + "}");
        }
        Activity home = startToHome();
        waitFor(home, "Sevilla");

        // This is the slot whose picture is the fifth. The gallery's "5 of 6" below shows the tap
        // keeps its position.
        home.findViewById(R.id.bottom_middle_image).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PoiGalleryDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity gallery = Robolectric.buildActivity(PoiGalleryDetailActivity.class, started).setup().get();
        List<String> texts = waitFor(gallery, "5 of 6");
        assertTrue(texts.toString(), texts.contains("5 of 6"));
    }

    @Test
    public void theHeadersSearcherOpensTheContentSearch() throws Exception {
        Activity home = startToHome();
        // The searcher's text is built from the home destination's name, Spain here.
        waitFor(home, "Search in Spain");

        find(home.getWindow().getDecorView(), "Search in Spain").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        // The search type travels as a Serializable extra and is compared by enum identity.
        assertEquals(SearchType.CONTENT, started.getSerializableExtra("search_type"));
    }

    @Test
    public void aBlocksHeaderOpensTheGridOfItsItems() throws Exception {
        Activity home = startToHome();
        waitFor(home, "Sevilla");

        // block climbs from the Sevilla text to the view holding a header, so this opens the grid
        // of the destinations block.
        GridItemsActivity grid = openHeader(block(home, "Sevilla"));
        List<String> texts = waitFor(grid, "Sevilla");
        assertTrue(texts.toString(), texts.contains("Madrid"));
        assertTrue(texts.toString(), texts.contains("Sevilla"));
        // The grid mirrors the block: both cities and nothing else.
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.grid)).getAdapter().getItemCount());

        // the places block counts every place, and its header opens every place
        View places = block(home, "Hostal Sol");
        // The counter is text, so "2" is compared as a string: one tosee place plus one hotel
        // place.
        assertEquals("2", ((TextView) places.findViewById(R.id.counter)).getText().toString());
        grid = openHeader(places);
        texts = waitFor(grid, "Hostal Sol");
        assertTrue(texts.toString(), texts.contains("Prado Museum") && texts.contains("Hostal Sol"));
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.grid)).getAdapter().getItemCount());
    }

    @Test
    public void aCitysAndAZonesHotelTileOpensTheirHotelSearch() throws Exception {
        // Zone 9 sits between country and city. Granada points to it by zone_id and to Spain by
        // country_id, and its hotel gives the zone's hotel search a city to offer.
        AppLauncher.admin(server, "destinations", "{\"id\":9,\"name\":\"Andalusia\",\"level\":\"zone\",\"country_id\":1}");
        AppLauncher.admin(server, "destinations", "{\"id\":10,\"name\":\"Granada\",\"level\":\"city\",\"zone_id\":9,\"country_id\":1}");
        AppLauncher.admin(server, "pois", "{\"id\":72,\"name\":\"Hotel Alhambra\",\"category\":\"hotel\",\"city_id\":10}");
        Activity home = startToHome();
        waitFor(home, "Sevilla");
        GridItemsActivity destinations = openHeader(block(home, "Sevilla")); // all of Spain's, the zone too
        // Each row holds the card to tap, the city_id the hotel search must receive, and a text
        // its screen must show. Madrid's search gets "7" and shows its own name. The zone's search
        // gets no city_id (null) and offers Granada.
        for (String[] destination : new String[][]{{"Madrid", "7", "Madrid"}, {"Andalusia", null, "Granada"}}) {
            click(destinations, destination[0]);
            // Every click is paired with exactly one next(), so the queue of recorded Intents
            // stays in step across the loop's turns.
            Activity page = Robolectric.buildActivity(DestinationSectionActivity.class, next()).setup().get();
            click(page, "Where to sleep"); // the tile of its places of group "hotel"
            Intent started = next();
            assertEquals(SearchHotelsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(destination[1], started.getStringExtra("city_id"));
            // the city's search shows its name; the zone's offers its cities
            Activity search = Robolectric.buildActivity(SearchHotelsActivity.class, started).setup().get();
            List<String> texts = waitFor(search, destination[2]);
            // Sevilla must be absent, which proves the zone's search is not the country's list of
            // cities.
            assertTrue(texts.toString(), texts.contains(destination[2]) && !texts.contains("Sevilla"));
        }
    }

    @Test
    public void aGridsMapMarksEachOfItsPlaces() throws Exception {
        // Retiro Park joins Prado Museum in the tosee section, so that section now holds two
        // places.
        AppLauncher.admin(server, "pois", "{\"id\":72,\"name\":\"Retiro Park\",\"category\":\"tosee\",\"city_id\":7,"
                + "\"latitude\":40.4153,\"longitude\":-3.6844}");
        Activity home = startToHome();
        click(home, "What to see");
        Activity toSee = Robolectric.buildActivity(DestinationSectionActivity.class, next()).setup().get();
        waitFor(toSee, "Retiro Park"); // the section page's header opens its grid, page by page from the server
        GridItemsActivity grid = openHeader(block(toSee, "Retiro Park"));
        waitFor(grid, "Retiro Park");
        // The two places of the section are Prado Museum and Retiro Park.
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.grid)).getAdapter().getItemCount());
        MapActivity map = openMap(grid);
        // The map has one marker per grid place, which gives 2.
        assertEquals(2, markers(map).size());

        // the whole page's places block hands its places to the grid, whose map has a card and a marker each
        map = openMap(openHeader(block(home, "Prado Museum")));
        // The whole page's places block now holds three places (two tosee, one hotel), so the map
        // shows three markers and three cards.
        assertEquals(3, markers(map).size());
        RecyclerView cards = (RecyclerView) map.findViewById(R.id.mapRiver);
        assertEquals(3, cards.getAdapter().getItemCount());
        // A RecyclerView creates no children until it is measured and laid out. Without these two
        // calls, findViewHolderForAdapterPosition has no holder to return.
        cards.measure(0, 0);
        cards.layout(0, 0, 2000, 400);
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        card.performClick(); // opens its place
        Intent place = next();
        assertEquals(PoiActivity.class.getName(), place.getComponent().getClassName());
        // The place's Intent carries its name, which must match the card's title.
        assertEquals(((TextView) card.findViewById(R.id.title)).getText().toString(), place.getStringExtra("name"));
        card.findViewById(R.id.poi_mini_save).performClick(); // a visitor's save asks to log in first
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // signUp returns the account that signIn keeps in the app, so the next save is a signed-in
        // user's.
        ListSteps.signIn(ListSteps.signUp(server, "ana@example.com")); // signed in, it goes into a new list
        card.findViewById(R.id.poi_mini_save).performClick();
        // The save goes through the server, so the test polls until an activity has been recorded
        // before taking it.
        assertTrue(ListSteps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent chooser = next();
        assertEquals(SearchActivity.class.getName(), chooser.getComponent().getClassName());
        // The lists chooser is a SearchActivity titled with the place's city, Madrid, which is
        // also the name of the new list.
        assertEquals("Madrid", chooser.getStringExtra("title"));
        // The server's first list holds the saved place, identified by the same id the place
        // Intent carried as poi_id.
        assertEquals(place.getStringExtra("poi_id"),
                ListSteps.lists(server).get(0).getAsJsonObject().getAsJsonArray("poiIds").get(0).getAsString());
    }

    @Test
    public void theToDoSectionsToursHeaderOpensTheGridOfItsToursAndATourItsPage() throws Exception {
        AppLauncher.admin(server, "pois", "{\"id\":72,\"name\":\"Flamenco show\",\"category\":\"todo\",\"city_id\":7}");
        AppLauncher.admin(server, "tours", "{\"id\":\"41\",\"title\":\"Old town walk\",\"city_id\":7,\"status\":\"1\","
                + "\"rating\":{\"average\":4.5,\"total\":3},\"picture\":{\"url\":\"\"},\"provider\":{\"name\":\"Acme\"}}");
        // The "What to do" tile is tapped on a fresh home screen that is not kept; only the Intent
        // it records is used.
        click(startToHome(), "What to do");
        Activity toDo = Robolectric.buildActivity(DestinationSectionActivity.class, next()).setup().get();
        waitFor(toDo, "Old town walk");
        GridItemsActivity tours = openHeader(block(toDo, "Old town walk"));
        click(tours, "Old town walk");
        assertEquals(TourActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(markers(openMap(tours)).isEmpty()); // its map opens, with nothing to mark
    }

    /** The block (with its header) that shows text. */
    private static View block(Activity home, String text) {
        // find returns the view showing the text, and the loop climbs its parents to the first one
        // containing R.id.header_container. The text must therefore sit inside a block with a
        // header.
        View block = find(home.getWindow().getDecorView(), text);
        while (block.findViewById(R.id.header_container) == null) {
            block = (View) block.getParent();
        }
        return block;
    }

    /**
     * This shorthand is used after every click. It returns null when nothing was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The map that the grid's toolbar opens, once it shows the grid's cards. */
    private static MapActivity openMap(GridItemsActivity grid) {
        // The map action is a toolbar menu item, so it is clicked through the activity's shadow
        // rather than through a view.
        shadowOf(grid).clickMenuItem(R.id.action_map_view);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, next()).setup().get();
        RecyclerView cards = (RecyclerView) map.findViewById(R.id.mapRiver);
        // The cards' adapter appears once the map's data has arrived. Up to 50 idles of the main
        // looper wait for it, and the map is returned either way.
        for (int i = 0; i < 50 && cards.getAdapter() == null; i++) shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    /** The markers on the map. */
    private static List<Marker> markers(MapActivity map) {
        // getMapAsync's callback runs on the main looper, so the list fills only during the idle
        // below.
        List<Marker> markers = new ArrayList<>();
        ((MapView) map.findViewById(R.id.map_view)).getMapAsync(shown -> markers.addAll(shown.getMarkers()));
        shadowOf(Looper.getMainLooper()).idle();
        return markers;
    }

    /** The grid that the block's header opens. */
    private static GridItemsActivity openHeader(View block) {
        // Asserting the started class makes a wrong target fail here, with its class name in the
        // message.
        block.findViewById(R.id.header_container).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GridItemsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(GridItemsActivity.class, started).setup().get();
    }
}
