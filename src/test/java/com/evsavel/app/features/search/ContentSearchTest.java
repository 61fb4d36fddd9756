package com.evsavel.app.features.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * The content search as the app opens it, from its start: the home screen's inspirator tab (the
 * discover screen) and its search bar. A typed query finds the destinations the api-server
 * stand-in holds and a chosen one opens its page; clearing the query brings back the screen's
 * initial data (the search history, empty on a new install).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentSearchTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        closeSharedDatabase();
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        try {
            // ButterKnife's click debouncing is static: its re-enabling runs from the main looper
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            if (server != null) {
                server.stop();
            }
            closeSharedDatabase();
        }
    }

    /**
     * The app's SQLite handle is static (BaseDatabaseSqlite) and outlives a Robolectric test: closed,
     * the next app start opens its own store (else its page-view counts go on, and the second home
     * view opens the rating dialog).
     */
    private static void closeSharedDatabase() {
        new BaseDatabaseSqlite(RuntimeEnvironment.getApplication()).close();
    }

    @Test
    public void aQueryFindsTheServersDestinationsAnEmptyOneShowsTheHistoryAndAChosenOneOpens() throws Exception {
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lisbon\",\"level\":\"city\"}");
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lyon\",\"level\":\"city\"}");
        Activity main = AppLauncher.start();
        assertTrue(main.getClass().getName(), main instanceof MainActivity);
        main.findViewById(R.id.icon_inspirator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.findViewById(R.id.discover_search_bar).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();

        ((EditText) search.findViewById(R.id.search_query)).setText("lis");
        List<String> texts = waitFor(search, "Lisbon");
        assertTrue(texts.toString(), texts.contains("Lisbon"));
        assertFalse(texts.toString(), texts.contains("Lyon"));

        ((EditText) search.findViewById(R.id.search_query)).setText("");
        String noResults = search.getString(R.string.search_no_results);
        texts = waitFor(search, noResults);
        assertTrue(texts.toString(), texts.contains(noResults));
        assertFalse(texts.toString(), texts.contains("Lisbon"));

        // a chosen destination opens its page (and the search screen closes)
        ((EditText) search.findViewById(R.id.search_query)).setText("lis");
        waitFor(search, "Lisbon");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View lisbon = find(search.getWindow().getDecorView(), "Lisbon");
        while (!lisbon.hasOnClickListeners()) {
            lisbon = (View) lisbon.getParent();
        }
        lisbon.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DestinationSectionActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Lisbon", page.getStringExtra("destination_name"));
        assertEquals("c", page.getStringExtra("level"));
        assertTrue(search.isFinishing());
    }

    private static List<String> waitFor(Activity activity, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(text); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
