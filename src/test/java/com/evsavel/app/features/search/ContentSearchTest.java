/*
 * Drives the content search through the app's own screens. server, openDiscover, waitFor and click
 * are inherited from ScreenSteps. The test seeds two cities whose names start alike. It checks
 * that a prefix query shows only the matching one and that an empty query shows the no-results
 * text. It then checks that picking a result opens its destination page. Finally, reopened
 * searches list the picked destinations newest first, each once. openSearch is called before each
 * round so every search screen starts from a fresh intent.
 */
package com.evsavel.app.features.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * The content search as the app opens it, from its start: the home screen's inspirator tab (the
 * discover screen) and its search bar. A typed query finds the destinations the api-server
 * stand-in holds and a chosen one opens its page; clearing the query brings back the screen's
 * initial data: the search history (empty on a new install), the picked elements newest first,
 * each once, whose rows open them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentSearchTest extends ScreenSteps {

    @Test
    public void aQueryFindsTheServersDestinationsAnEmptyOneShowsTheHistoryAndAChosenOneOpens() throws Exception {
        // Both names start with "L", so "lis" must leave out Lyon and "ly" must leave out Lisbon.
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lisbon\",\"level\":\"city\"}");
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lyon\",\"level\":\"city\"}");
        Activity main = openDiscover();
        SearchActivity search = openSearch(main);

        ((EditText) search.findViewById(R.id.search_query)).setText("lis");
        // waitFor returns the texts the screen shows once the given text is among them.
        List<String> texts = waitFor(search, "Lisbon");
        assertTrue(texts.toString(), texts.contains("Lisbon"));
        assertFalse(texts.toString(), texts.contains("Lyon"));

        ((EditText) search.findViewById(R.id.search_query)).setText("");
        // With nothing picked yet, clearing the query shows the no-results string instead of a
        // history.
        String noResults = search.getString(R.string.search_no_results);
        texts = waitFor(search, noResults);
        assertTrue(texts.toString(), texts.contains(noResults));
        assertFalse(texts.toString(), texts.contains("Lisbon"));

        // a chosen destination opens its page (and the search screen closes)
        ((EditText) search.findViewById(R.id.search_query)).setText("lis");
        waitFor(search, "Lisbon");
        click(search, "Lisbon");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DestinationSectionActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Lisbon", page.getStringExtra("destination_name"));
        // The seeded level "city" reaches the page as the extra "c".
        assertEquals("c", page.getStringExtra("level"));
        assertTrue(search.isFinishing());

        // the next search opens on the picked destinations, newest first, and a history row opens
        // its page: picked again, it comes first, still once
        search = openSearch(main);
        ((EditText) search.findViewById(R.id.search_query)).setText("ly");
        waitFor(search, "Lyon");
        click(search, "Lyon");
        search = openSearch(main);
        texts = waitFor(search, "Lisbon");
        // Lyon was picked after Lisbon, so it must be listed first.
        assertTrue(texts.toString(), texts.indexOf("Lyon") >= 0 && texts.indexOf("Lyon") < texts.indexOf("Lisbon"));
        click(search, "Lisbon");
        page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DestinationSectionActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Lisbon", page.getStringExtra("destination_name"));
        // Picking Lisbon again moves it ahead of Lyon, and the frequency check shows it was not
        // added a second time.
        texts = waitFor(openSearch(main), "Lisbon");
        assertTrue(texts.toString(), texts.indexOf("Lyon") > texts.indexOf("Lisbon"));
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Lisbon"));
    }

    /** The discover screen's search bar: the search screen that the app opens. */
    private static SearchActivity openSearch(Activity main) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's clicks come back on through it
        // Clears earlier intents, such as the destination page, so the next lookup returns the one
        // this click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.discover_search_bar).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the search screen through create, start and resume, as the app would.
        return Robolectric.buildActivity(SearchActivity.class, started).setup().get();
    }
}
