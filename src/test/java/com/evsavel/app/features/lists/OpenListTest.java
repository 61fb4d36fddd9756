/*
 * Every test runs against a fresh `ApiServer`, seeded in `setUp` with Sevilla (500), its place
 * Alcazar (700) and a tour, plus an owner whose first save creates the list in `listId`.
 * `openListFromHome` opens that list by calling the home fragment's list click and building
 * `ListActivity` from the recorded intent, optionally after signing a user in. Tests drive the
 * screen by clicks and dialog items and then poll with `ListSteps.waitFor` until the view tree's
 * `texts` change. Server state is read back through `list` and `subscribers`, which take the first
 * list the server returns. The city filter and place search pass `SearchActivity`'s result back to
 * the list by hand with `receiveResult`.
 */
package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.lists.ListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Opening a list from the home screen (Router.openList -> ListActivity and its category tab),
 * saving someone else's list (a sponsored one too, whose place row opens the place) from its
 * screen, adding a place to one's own list and removing one (the last one, the list with it),
 * filtering it by city, against the api-server stand-in. The list is made
 * on the stand-in as the app's save call makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenListTest {

    /**
     * A new instance is made for each test and stopped in `tearDown`, so no list or user carries
     * over between tests.
     */
    private ApiServer server;
    /**
     * The sign-up response as JSON; its `id` is used as the `user_id` of saves.
     */
    private JsonObject owner;
    /**
     * Starts as the list holding Alcazar. A test may point it at another list before opening, and
     * `openListFromHome` opens whichever id it holds.
     */
    private String listId;
    /** The list whose city filter openCityFilter opened, and the intent that opened it. */
    private ListActivity filtered;
    /**
     * Kept because `receiveResult` needs the same intent that started the filter.
     */
    private Intent toFilter;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // The Sevilla and Alcazar ids (500 and 700) are reused by the tests below for related
        // places and for the `poi_id` extra.
        AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
        AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":500}");
        // the list's tab also asks for the tours of the list's destination
        AppLauncher.admin(server, "tours", "{\"id\":\"41\",\"name\":\"Sevilla walk\",\"city_id\":500}");
        owner = ListSteps.signUp(server, "ana@example.com");
        // A save without `trip_id` creates a new list around place 700, and its id is parsed from
        // the response.
        listId = ListSteps.listId(post("/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=700"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theListOpensFromTheHomeScreenWithItsPlace() throws Exception {
        ListActivity list = openListFromHome(null);

        List<String> texts = texts(list.getWindow().getDecorView());
        // The city is seeded as "Sevilla" but shown in capitals, so the exact capitalised text is
        // expected.
        assertTrue(texts.toString(), texts.contains("SEVILLA"));
        assertTrue(texts.toString(), texts.contains("Alcazar"));
    }

    @Test
    public void aListOfACityWithoutToursOpensWithItsPlace() throws Exception {
        // Cadiz gets no tour row, unlike Sevilla in `setUp`.
        AppLauncher.admin(server, "destinations", "{\"id\":501,\"name\":\"Cadiz\"}");
        AppLauncher.admin(server, "pois", "{\"id\":710,\"name\":\"La Caleta\",\"category\":\"eat\",\"city_id\":501}");
        // `listId` now names a new list holding only La Caleta, so the Sevilla list is not the one
        // opened.
        listId = ListSteps.listId(post("/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=710"));
        ListActivity list = openListFromHome(null);

        // `waitFor` polls the condition, so the assert below runs only after the place row is
        // bound.
        ListSteps.waitFor(() -> texts(list.getWindow().getDecorView()).contains("La Caleta"));
        List<String> texts = texts(list.getWindow().getDecorView());
        // the place's row names its category as people read it
        assertTrue(texts.toString(), texts.contains("La Caleta") && texts.contains("Where to eat") && !texts.contains("eat"));
    }

    /** Cadiz's La Caleta in the owner's list, opened from home; its city filter opened from the list's button. */
    private SearchActivity openCityFilter() throws Exception {
        // La Caleta is added to the Sevilla list, so the list holds places from two cities (500
        // and 501) for the filter to split.
        AppLauncher.admin(server, "destinations", "{\"id\":501,\"name\":\"Cadiz\"}");
        AppLauncher.admin(server, "pois", "{\"id\":710,\"name\":\"La Caleta\",\"city_id\":501}");
        post("/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=710&trip_id=" + listId);
        ListActivity list = openListFromHome(null);
        ListSteps.waitFor(() -> texts(list.getWindow().getDecorView()).contains("La Caleta"));

        // The button starts the city search for a result instead of a plain activity.
        list.findViewById(R.id.fab).performClick();
        filtered = list;
        // The for-result intent is taken from the list's own shadow, since it was started for a
        // result.
        toFilter = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SearchActivity.class, toFilter).setup().get();
    }

    @Test
    public void theCityFilterShowsOnlyThatCitysPlaces() throws Exception {
        SearchActivity cities = openCityFilter();
        ListActivity list = filtered;
        ListSteps.waitFor(() -> ListSteps.titled(cities.getWindow().getDecorView(), "Cadiz") != null);
        ((View) ListSteps.titled(cities.getWindow().getDecorView(), "Cadiz").getParent()).performClick();
        // The search screen's result code and intent are handed to the list as its activity
        // result.
        shadowOf(list).receiveResult(toFilter, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        // Polling until Alcazar disappears waits for the filtered reload before the texts are
        // read.
        ListSteps.waitFor(() -> !texts(list.getWindow().getDecorView()).contains("Alcazar"));
        List<String> texts = texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("La Caleta") && !texts.contains("Alcazar"));
    }

    @Test
    public void theCityFilterFindsTheCityTypedAsItIsWritten() throws Exception {
        SearchActivity cities = openCityFilter();
        // Waiting until Sevilla is listed first means its later disappearance is caused by the
        // typed query.
        ListSteps.waitFor(() -> ListSteps.titled(cities.getWindow().getDecorView(), "Sevilla") != null);
        ((EditText) cities.findViewById(R.id.search_query)).setText("Cadiz");

        ListSteps.waitFor(() -> ListSteps.titled(cities.getWindow().getDecorView(), "Sevilla") == null);
        // Only the results view is read, so the typed "Cadiz" in the query field does not count as
        // a result.
        List<String> texts = texts(cities.findViewById(R.id.search_results));
        assertTrue(texts.toString(), texts.contains("Cadiz") && !texts.contains("Sevilla"));
    }

    @Test
    public void anotherUserSavesTheListFromItsScreen() throws Exception {
        // A second user who does not own the list.
        JsonObject reader = ListSteps.signUp(server, "luis@example.com");
        ListActivity list = openListFromHome(reader);

        list.findViewById(R.id.download_offline).performClick();

        View downloadButton = list.findViewById(R.id.download_button);
        // Both conditions are polled together because the subscription reaches the server and the
        // button separately.
        ListSteps.waitFor(() -> subscribers().size() > 0 && downloadButton.getVisibility() == View.VISIBLE);
        // The server records the reader's numeric id as the first subscriber.
        assertEquals(reader.get("id").getAsLong(), subscribers().get(0).getAsLong());
        assertEquals(View.VISIBLE, downloadButton.getVisibility());
    }

    @Test
    public void anotherUserSavesASponsoredListFromItsScreen() throws Exception {
        // the owner's list with Alcazar, sponsored; the reader's own list of the city is related to it
        AppLauncher.admin(server, "sponsors", "{\"trip_id\":" + listId + ",\"id\":\"9\",\"prod_flag\":\"1\","
                + "\"claim\":\"By Sevilla Tours\",\"claim_background_color\":\"#000000\",\"claim_text_color\":\"#FFFFFF\"}");
        AppLauncher.admin(server, "pois", "{\"id\":702,\"name\":\"Triana\",\"city_id\":500}");
        JsonObject reader = ListSteps.signUp(server, "luis@example.com");
        // The reader's own save creates a separate list in the same city, which is the related
        // list expected at the end.
        post("/list/poi/save", "user_id=" + reader.get("id").getAsString() + "&poi_id=702");
        ListActivity list = openListFromHome(reader);
        // Here `waitFor`'s boolean result is asserted, so the test fails if the claim and place
        // never show.
        assertTrue(ListSteps.waitFor(() -> texts(list.getWindow().getDecorView()).containsAll(List.of("By Sevilla Tours", "Alcazar"))));

        list.findViewById(R.id.download_offline).performClick();

        // the header already shown follows the list's new status
        View downloadButton = list.findViewById(R.id.download_button);
        ListSteps.waitFor(() -> downloadButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, downloadButton.getVisibility());

        // its place row opens the place
        list.findViewById(R.id.list_item).performClick();
        // The place is passed by its `poi_id` extra as the string "700".
        assertEquals("700", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("poi_id"));
        // and the reader's list is shown under it
        assertTrue(ListSteps.waitFor(() -> relatedCard(list.getWindow().getDecorView()) != null));
    }

    @Test
    public void theOwnerRemovesAPlaceThroughItsOptions() throws Exception {
        AppLauncher.admin(server, "pois", "{\"id\":701,\"name\":\"Giralda\",\"city_id\":500}");
        // Giralda is saved after Alcazar, so Alcazar's card comes first and is the one the first
        // options button acts on.
        post("/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=701&trip_id=" + listId);
        ListActivity list = openListFromHome(owner);

        // The owner's cards carry an options button; the first card is the first place saved.
        list.findViewById(R.id.list_item_options).performClick();
        // The main looper is idled so that the options dialog is created before `getLatestDialog`
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 must be the remove entry; otherwise the clicks at index 1 below would pick
        // another action.
        assertEquals(list.getString(R.string.list_menu_remove_poi), actions.getAdapter().getItem(1));
        actions.performItemClick(actions.getChildAt(1), 1, actions.getAdapter().getItemId(1));

        ListSteps.waitFor(() -> !texts(list.getWindow().getDecorView()).contains("Alcazar"));
        List<String> texts = texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Giralda") && !texts.contains("Alcazar"));
        // The server's copy of the list is read to check that the removal was saved, not only
        // hidden.
        JsonArray pois = list().getAsJsonArray("poiIds");
        assertEquals(1, pois.size());
        assertEquals(701, pois.get(0).getAsInt());

        // the last place goes after a warning, and the list with it
        list.findViewById(R.id.list_item_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        actions.performItemClick(actions.getChildAt(1), 1, actions.getAdapter().getItemId(1));
        // Idling again lets the warning dialog replace the options dialog as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the warning deletes the list and finishes the screen.
        assertTrue(ListSteps.waitFor(list::isFinishing));
        // Zero lists on the server shows the list itself was deleted along with its last place.
        assertEquals(0, ListSteps.lists(server).size());
    }

    @Test
    public void theOwnerAddsAPlaceAndTheReloadedListShowsItsTabsOnce() throws Exception {
        AppLauncher.admin(server, "pois", "{\"id\":703,\"name\":\"Torre del Oro\",\"city_id\":500}");
        ListActivity list = openListFromHome(owner);
        // The add menu item starts the place search for a result.
        shadowOf(list).clickMenuItem(R.id.add);
        ShadowActivity.IntentForResult toSearch = shadowOf(list).getNextStartedActivityForResult();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch.intent).setup().get();
        ((EditText) search.findViewById(R.id.search_query)).setText("Torre");
        ListSteps.waitFor(() -> ListSteps.titled(search.getWindow().getDecorView(), "Torre del Oro") != null);
        ((View) ListSteps.titled(search.getWindow().getDecorView(), "Torre del Oro").getParent()).performClick();
        // The result is read only after the search screen finishes, once it has been set.
        ListSteps.waitFor(search::isFinishing);
        shadowOf(list).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list reloads a second later

        ListSteps.waitFor(() -> texts(list.getWindow().getDecorView()).contains("Torre del Oro"));
        List<String> texts = texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Torre del Oro") && texts.contains("Alcazar"));
        // The tab label's text appears exactly once, so the reload did not add the tabs a second
        // time.
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, list.getString(R.string.SegmentedControllToSee)));
    }

    @Test
    public void anotherUsersListOfTheCityIsShownAsRelatedAndOpens() throws Exception {
        AppLauncher.admin(server, "pois", "{\"id\":702,\"name\":\"Triana\",\"city_id\":500}");
        JsonObject reader = ListSteps.signUp(server, "luis@example.com");
        // The reader's list shares Sevilla with the owner's list, which makes it related.
        String related = ListSteps.listId(post("/list/poi/save", "user_id=" + reader.get("id").getAsString() + "&poi_id=702"));
        ListActivity list = openListFromHome(null);

        // the related list's card follows the list's places
        ListSteps.waitFor(() -> relatedCard(list.getWindow().getDecorView()) != null);
        // The click goes to the card's `list_mini_root` view inside the holder view.
        relatedCard(list.getWindow().getDecorView()).findViewById(R.id.list_mini_root).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), opened.getComponent().getClassName());
        // The related list opens by its own `trip_id`, not the one whose screen was shown.
        assertEquals(related, opened.getStringExtra("trip_id"));
    }

    /** Opens the list from the home screen, with user signed in (or nobody when null). */
    private ListActivity openListFromHome(JsonObject user) throws Exception {
        // Signing in happens after the app has started.
        Activity screen = AppLauncher.start();
        if (user != null) {
            ListSteps.signIn(user);
        }
        // The home screen's container is expected to hold a `DestinationSectionFragment`; the cast
        // fails otherwise.
        DestinationSectionFragment home = (DestinationSectionFragment)
                ((MainActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
        // Clicking through the fragment runs the same path as a tap: it passes the current
        // `listId`, the name "Sevilla" and an empty third argument.
        home.onListItemClick(listId, "Sevilla", "");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ListActivity list = Robolectric.buildActivity(ListActivity.class, opened).setup().get();
        // Polls until the screen's `download_offline` view exists before the tests use it.
        ListSteps.waitFor(() -> list.findViewById(R.id.download_offline) != null);
        return list;
    }

    /** The card of a related list in the list's tab, once laid out; scrolls the tab down to it. */
    private static View relatedCard(View view) {
        // Searches depth-first. In each recycler with an adapter it checks the laid-out children
        // by their view holder's simple class name.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView recycler = (RecyclerView) view;
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View child = recycler.getChildAt(i);
                if (recycler.getChildViewHolder(child).getClass().getSimpleName().equals("RelatedListItemViewHolder")) {
                    return child;
                }
            }
            // When no related card is laid out, the recycler scrolls to its last item and the
            // search goes on. A later call from the polling `waitFor` can then find the card.
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        }
        // The recycler's own children are searched too, so related cards inside nested recyclers
        // are also found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = relatedCard(((ViewGroup) view).getChildAt(i));
            if (card != null) {
                return card;
            }
        }
        return null;
    }

    private JsonArray subscribers() {
        return list().getAsJsonArray("subscribers");
    }

    /** The list as the stand-in holds it. */
    private JsonObject list() {
        // Takes the first list on the server, so callers rely on that list being the one under
        // test.
        return ListSteps.lists(server).get(0).getAsJsonObject();
    }

    private String post(String path, String form) throws Exception {
        return ListSteps.post(server, path, form);
    }

    /**
     * Collects non-empty `TextView` texts in depth-first order, edit fields included.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A subtree that is invisible or gone adds nothing, so text hidden on screen never
        // satisfies a check.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
