/*
 * Drives the home screen's place-saving path end to end against a server seeded in setUp with one
 * city and two of its places. The test signs a user up and in, then calls the home fragment's
 * savePoi twice. After each save it checks the server's stored lists and the activities the app
 * starts. After the first save, a search screen titled after the city opens, and tapping the list
 * there opens the list screen with the list's id. After the second save, a message appears on
 * screen and the same list grows.
 */
package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.lists.ListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Saving places from the home screen, as a place card's save button does, once the user has
 * signed in: the first place goes into a new list named after its city, and the user's saved
 * lists open, where tapping the list opens it; a second place of the city joins that list, and
 * the screen tells so (api-server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class SavePlaceIntoListTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so each run begins with no users or lists on
     * the server.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Both places carry city_id 500, which links them to this destination; its name is what
        // the saved list is expected to take.
        AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
        AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":500}");
        AppLauncher.admin(server, "pois", "{\"id\":701,\"name\":\"Giralda\",\"city_id\":500}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savingPlacesFromTheHomeScreenFillsOneListNamedAfterTheirCity() throws Exception {
        // The app starts before sign-in, and the home fragment is then read from the container and
        // driven directly through savePoi rather than through a tapped card.
        Activity screen = AppLauncher.start();
        JsonObject user = ListSteps.signUp(server, "ana@example.com");
        ListSteps.signIn(user);
        DestinationSectionFragment home = (DestinationSectionFragment)
                ((MainActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);

        // savePoi takes the place's id as a string plus its name; the same id 700 is expected back
        // as a number in the list's poiIds.
        home.savePoi("700", "Alcazar");

        // Saving completes asynchronously, so the server's lists are polled until one exists;
        // waitFor's boolean feeds the assertion, which fails if none appears in time.
        assertTrue("no list was made", ListSteps.waitFor(() -> ListSteps.lists(server).size() > 0));
        JsonObject list = ListSteps.lists(server).get(0).getAsJsonObject();
        assertEquals("Sevilla", list.get("name").getAsString());
        // The list's ownerId must equal the signed-up user's id, tying the new list to the
        // signed-in account.
        assertEquals(user.get("id").getAsString(), list.get("ownerId").getAsString());
        assertEquals(1, list.getAsJsonArray("poiIds").size());
        assertEquals(700, list.getAsJsonArray("poiIds").get(0).getAsInt());
        // a new list: the saved lists open, searched by its name
        ListSteps.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity reads and removes the intent, so the later call after the tap
        // sees only what that tap started.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Sevilla", opened.getStringExtra("title"));
        // the list tapped there opens
        View results = Robolectric.buildActivity(SearchActivity.class, opened).setup().get().findViewById(R.id.search_results);
        // The results fill in asynchronously; once the title appears, its parent row receives the
        // click, since the row and not the title text is what opens the list.
        ListSteps.waitFor(() -> ListSteps.titled(results, "Sevilla") != null);
        ((View) ListSteps.titled(results, "Sevilla").getParent()).performClick();
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), shown.getComponent().getClassName());
        // The list screen receives the server's list id under the "trip_id" extra.
        assertEquals(list.get("id").getAsString(), shown.getStringExtra("trip_id"));

        // A second place of the same city must join the existing list instead of creating another.
        home.savePoi("701", "Giralda");

        // The expected message is built from the string resource with the city name formatted in,
        // so the check follows the resource's wording.
        String saved = screen.getString(R.string.poi_saved_in_list, "Sevilla");
        assertTrue(ListSteps.waitFor(() -> AppLauncherAccess.texts(screen).contains(saved)));
        // Still one list, now holding two ids, shows that the second save reused the first list.
        assertEquals(1, ListSteps.lists(server).size());
        assertEquals(2, ListSteps.lists(server).get(0).getAsJsonObject().getAsJsonArray("poiIds").size());
    }
}
