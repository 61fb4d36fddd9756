/*
 * Robolectric tests that drive the app's own-profile tab against a local ApiServer, which each
 * test starts and stops in a finally block. Four of the five tests go through anasProfileTab. It
 * seeds a destination, signs a user up over HTTP and publishes one place per given name. It then
 * starts the home activity, stores the signed-up user and the permission flag in shared
 * preferences, and waits until the profile toolbar shows the name. Robolectric records started
 * intents without launching them, so tests build each next screen from the captured intent: home,
 * then the experiences detail, then search. Asynchronous loads are awaited by loops that sleep and
 * idle the main looper a bounded number of times.
 */
package com.evsavel.app.features.profiles;

import static org.junit.Assert.assertEquals;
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
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.profile.detail.ProfileExperiencesDetailActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;

/**
 * The home screen's profile tab shows a signed-in user (past the terms) the own profile, whose
 * experiences open under their river's title, a page at a time (where the search finds only the
 * places named so, and can be closed before its places come), and
 * a list made there from a city at once.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileTabTest {

    /**
     * Set by anasProfileTab from the signup response's user object and compared later with the
     * detail intent's user_id extra. It only holds a value after that helper has run in the
     * current test.
     */
    private JsonObject user;

    /** Ana, with her experiences of the places named; from the app's start, her profile tab, once it shows her name. */
    private Activity anasProfileTab(ApiServer server, String... places) throws Exception {
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Sevilla\"}");
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        // Already asked to rate the app (RatingBehavior would open its dialog over the home screen)
        preferences.put("has_already_rate", true);
        // The form body is URL-encoded, so the %20 in the name arrives as a space, as the toolbar
        // check below expects. The response carries both the user object and a token for the place
        // requests.
        JsonObject signedUp = JsonParser.parseString(ListSteps.post(server, "/user/sso/signup", "name=Ana%20Viajera&email=ana@example.com&password=secret5"))
                .getAsJsonObject();
        user = signedUp.getAsJsonObject("user");
        // Prefixed as a form field so further fields can be joined to it with '&'.
        String token = "token=" + signedUp.get("token").getAsString();
        // Each name becomes one published experience: a draft is created and its id is passed to
        // publish. Names go into the form body as given, so callers must pass them already
        // URL-encoded, as with Clerigos%20Tower.
        for (String place : places) {
            String draft = JsonParser.parseString(ListSteps.post(server, "/pois/create_draft", token)).getAsJsonObject()
                    .getAsJsonObject("response").getAsJsonObject("data").get("id").getAsString();
            ListSteps.post(server, "/pois/publish", token + "&draft_id=" + draft + "&dataPoiName=" + place + "&dataCommentContent=Gardens");
        }
        // The account is written into preferences only after the home activity has started. The
        // stored JSON wraps the signed-up user under a User key.
        Activity home = AppLauncher.start();
        JsonObject account = new JsonObject();
        account.add("User", user);
        preferences.putString("user_account", account.toString());
        preferences.putBoolean("permission_accepted", true);

        home.findViewById(R.id.icon_profile).performClick();
        TextView name = null;
        // Polls at most 200 times at 50 ms, about 10 seconds, idling the main looper each round so
        // posted callbacks run. It stops once the toolbar title exists and is non-empty. If the
        // title never fills, the assertion below fails on the last value read, or throws if the
        // view never appeared.
        for (int i = 0; i < 200 && (name == null || name.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            name = home.findViewById(R.id.extended_toolbar_title);
        }
        assertEquals("Ana Viajera", name.getText().toString());
        return home;
    }

    @Test
    public void theProfileTabShowsTheOwnProfile() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            Activity home = anasProfileTab(server, "Alcazar");
            // With one place published, the signed-in user's header must be visible on the tab.
            assertEquals(View.VISIBLE, home.findViewById(R.id.auth_user_header_layer).getVisibility());

            // Her experiences, opened from their river, are hers under the river's title
            View experiences = home.findViewById(R.id.profile_experiences_river);
            experiences.findViewById(R.id.music_card_more).performClick();
            // The extras are checked straight from the recorded intent. The user id must be the
            // signed-up user's, and the title must equal the river's visible title.
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(user.get("id").getAsString(), detail.getStringExtra("user_id"));
            assertEquals(((TextView) experiences.findViewById(R.id.river_title)).getText().toString(), detail.getStringExtra("title"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void herPlacesSearchFindsOnlyThePlacesNamedSo() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            // With three places published, the search first lists them unfiltered, so Alcazar must
            // appear before any query is typed.
            Activity home = anasProfileTab(server, "Alcazar", "Clerigos%20Tower", "Cathedral");
            // her experiences' "more", then the toolbar's search
            home.findViewById(R.id.profile_experiences_river).findViewById(R.id.music_card_more).performClick();
            Activity detail = Robolectric.buildActivity(ProfileExperiencesDetailActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            shadowOf(detail).clickMenuItem(R.id.action_search);
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup().get();
            View screen = search.getWindow().getDecorView();
            assertTrue(ListSteps.waitFor(() -> ListSteps.titled(screen, "Alcazar") != null));

            ((EditText) search.findViewById(R.id.search_query)).setText("cler");
            // The wait's result is not asserted; the assertions below decide the outcome once the
            // old results are gone or the wait ends. The query 'cler' must match only Clerigos
            // Tower, whose name starts with a capital letter.
            ListSteps.waitFor(() -> ListSteps.titled(screen, "Alcazar") == null);
            assertTrue(ListSteps.titled(screen, "Clerigos Tower") != null);
            assertTrue(ListSteps.titled(screen, "Alcazar") == null && ListSteps.titled(screen, "Cathedral") == null);

            ((EditText) search.findViewById(R.id.search_query)).setText("Giralda");
            // A query that matches none of the three places must show the empty view with its
            // message.
            ListSteps.waitFor(() -> search.findViewById(R.id.search_empty).isShown());
            assertEquals("No results found", ((TextView) search.findViewById(R.id.search_empty)).getText().toString());
            assertTrue(search.findViewById(R.id.search_empty).isShown());
        } finally {
            server.stop();
        }
    }

    @Test
    public void herPlacesSearchClosedBeforeItsPlacesComeIsLeftQuietly() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            Activity home = anasProfileTab(server, "Alcazar");
            home.findViewById(R.id.profile_experiences_river).findViewById(R.id.music_card_more).performClick();
            Activity detail = Robolectric.buildActivity(ProfileExperiencesDetailActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            shadowOf(detail).clickMenuItem(R.id.action_search);
            ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class,
                    shadowOf(detail).getNextStartedActivity()).setup();
            // a search, and the screen closed while her places are on their way: they come back to no screen
            ((EditText) search.get().findViewById(R.id.search_query)).setText("alc");
            // The query is set and the controller is driven through pause, stop and destroy at
            // once, before the search response can arrive.
            search.pause().stop().destroy();
            // Gives the response a second to come back, then drains the main looper so it is
            // delivered to the destroyed screen. The test passes simply by not throwing.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop();
        }
    }

    @Test
    public void herExperiencesMoreListScrollsOnToTheTwelfthPlaceOnce() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            String[] places = new String[12];
            // Twelve names, Place 1 to Place 12, URL-encoded for the form body.
            for (int i = 0; i < places.length; i++) places[i] = "Place%20" + (i + 1);
            Activity home = anasProfileTab(server, places);
            home.findViewById(R.id.profile_experiences_river).findViewById(R.id.music_card_more).performClick();
            Activity detail = Robolectric.buildActivity(ProfileExperiencesDetailActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            RecyclerView list = detail.findViewById(R.id.comments_list);
            // Eleven items are expected after the first load, which leaves the twelfth place for
            // the next page.
            assertTrue(ListSteps.waitFor(() -> list.getAdapter().getItemCount() == 11));

            // scrolled to its end, the next page: the twelfth place, not the first eleven again
            list.scrollBy(0, 100000);
            ListSteps.waitFor(() -> list.getAdapter().getItemCount() > 11);
            assertEquals(12, list.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aListMadeFromACityShowsInTheProfileTabAtOnce() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            // This test does without anasProfileTab: it seeds a destination and a place in it,
            // then signs up and signs in through ListSteps.
            AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Sevilla\"}");
            AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":1}");
            SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
            preferences.put("has_already_rate", true);
            JsonObject owner = ListSteps.signUp(server, "ana@example.com");
            Activity home = AppLauncher.start();
            ListSteps.signIn(owner);
            preferences.putBoolean("permission_accepted", true);

            // The lists row's add opens the cities search (1036); Sevilla picked there comes back as her new list (3017)
            home.findViewById(R.id.icon_profile).performClick();
            ListSteps.waitFor(() -> home.findViewById(R.id.profile_user_lists) != null
                    && home.findViewById(R.id.profile_user_lists).findViewById(R.id.view_profile_river_add).isShown());
            View lists = home.findViewById(R.id.profile_user_lists);
            lists.findViewById(R.id.view_profile_river_add).performClick();
            // The add button starts the search for a result. Its request intent is captured to
            // build the search screen and later to hand the result back to home.
            ShadowActivity.IntentForResult search = shadowOf(home).getNextStartedActivityForResult();
            SearchActivity cities = Robolectric.buildActivity(SearchActivity.class, search.intent).setup().get();
            ((EditText) cities.findViewById(R.id.search_query)).setText("Sev");
            ScreenSteps.click(cities, "Sevilla");
            ListSteps.waitFor(cities::isFinishing);
            // Robolectric does not route results between activities, so the picked city's result
            // code and intent are delivered to home by hand.
            shadowOf(home).receiveResult(search.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

            assertTrue(ListSteps.waitFor(() -> ListSteps.titled(lists, "Sevilla") != null));
            // Exactly one list on the server shows the pick created a single list.
            assertEquals(1, ListSteps.lists(server).size());
        } finally {
            server.stop();
        }
    }
}
