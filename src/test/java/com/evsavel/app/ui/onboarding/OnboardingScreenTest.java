/*
 * Covers the first launch end to end. Two city destinations are seeded, the first-run start must
 * land on onboarding, and its pager is advanced to the last of three pages. The start button's
 * for-result intent builds the city search, where picking a city finishes it, and feeding that
 * result back makes onboarding start the main screen and finish. The main screen must show the
 * chosen city, and so must a fresh start. That fresh start must also bring up the rating dialog,
 * which is awaited.
 */
package com.evsavel.app.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.activities.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;

/**
 * The first run, from the launcher: the onboarding's three pages are walked with the next button,
 * the start button opens the city search, and the chosen hometown opens the home screen on that
 * city, as later starts do.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest {

    private ApiServer server;

    @After
    public void tearDown() {
        // The server is started inside the test, so it is still null if the test failed before
        // that point.
        if (server != null) server.stop();
    }

    @Test
    public void firstRunWalksTheOnboardingAndPicksAHometownForTheHomeScreen() throws Exception {
        server = AppLauncherAccess.startServer(); // Sevilla, the app's default home destination
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lisbon\",\"level\":\"city\"}");
        AppLauncher.admin(server, "destinations", "{\"name\":\"Oporto\",\"level\":\"city\"}");
        Activity screen = AppLauncher.startFirstRun();
        assertTrue(screen.getClass().getName(), screen instanceof OnboardingActivity);
        ViewPager pages = (ViewPager) screen.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());

        // Two next clicks move the pager from page 0 to page 2, the last one. idle runs the posted
        // main-thread work before the page index and the start button are read.
        screen.findViewById(R.id.nextButton).performClick();
        screen.findViewById(R.id.nextButton).performClick();
        idle();
        assertEquals(2, pages.getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.startButton).getVisibility());
        screen.findViewById(R.id.startButton).performClick(); // highlights the city field
        screen.findViewById(R.id.startButton).performClick(); // opens the search

        // The start button starts the search for a result, so the intent is read with
        // getNextStartedActivityForResult and not getNextStartedActivity.
        ShadowActivity.IntentForResult search = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
        Activity cities = Robolectric.buildActivity(SearchActivity.class, search.intent).setup().get();
        ((EditText) cities.findViewById(R.id.search_query)).setText("lis");
        // The row is clicked by its shown text, and picking it must finish the search activity.
        ScreenSteps.click(cities, "Lisbon");
        assertTrue(cities.isFinishing());
        // The search's result goes back to onboarding with the original request intent, which is
        // what leads onboarding to start the main screen.
        shadowOf(screen).receiveResult(search.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        idle();

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Lisbon", home.getStringExtra("city_name"));
        assertTrue(screen.isFinishing());
        // The flag is read with a false default, so a missing key fails the check just as a false
        // value would.
        assertTrue(new SharedPreferenceManager(screen).getBoolean("walkthrough_done", false));
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertTrue(main.findViewById(R.id.bottom_bar).isShown());
        // The picked city is home's destination, asked for at the city level, now and on a later start
        AppLauncher.awaitText(main, "Search in Lisbon");
        assertTrue(AppLauncherAccess.texts(main).contains("Search in Lisbon"));
        assertEquals("c", ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.container).getArguments().getString("level"));
        // Cleared so that the intents of the later start are not mixed with those queued during
        // the first run.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity later = AppLauncher.start();
        AppLauncher.awaitText(later, "Search in Lisbon");
        assertTrue(AppLauncherAccess.texts(later).contains("Search in Lisbon"));
        // The second home view asks for a rating (counted on a worker thread): waited for, so that
        // it shows here and not over a later test.
        android.support.v4.app.FragmentManager fragments = ((android.support.v4.app.FragmentActivity) later).getSupportFragmentManager();
        // await gives up after its rounds without failing, so the assertion just below is what
        // reports a dialog that never appeared.
        com.evsavel.app.ui.poi.PoiDetailTest.await(() -> fragments.findFragmentByTag("RatingDialog") != null);
        assertTrue(fragments.findFragmentByTag("RatingDialog") != null);
    }

    /**
     * Runs the main-looper tasks that are due, so the posted effects of clicks and results are in
     * place before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
