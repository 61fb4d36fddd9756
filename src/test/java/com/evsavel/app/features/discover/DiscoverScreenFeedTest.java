package com.evsavel.app.features.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.river_detail.RiverDetailActivity;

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
 * The discover feed on the home screen's inspirator tab, from the app's start: no feed is stored
 * yet, so the screen asks the api-server stand-in for recommendations, stores them and shows the
 * destinations the server holds; a destination's card opens its river in full.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverScreenFeedTest {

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
    public void anEmptyFeedIsFilledWithWhatTheServerRecommends() throws Exception {
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lisbon\",\"level\":\"city\"}");

        Activity home = openDiscover();
        List<String> texts = waitFor(home, "Lisbon");

        assertTrue(texts.toString(), texts.contains("Destinations"));
        assertTrue(texts.toString(), texts.contains("Lisbon"));
        RecyclerView blocks = (RecyclerView) home.findViewById(R.id.discover_recycler);
        assertEquals(1, blocks.getAdapter().getItemCount());
    }

    @Test
    public void aDestinationCardOpensItsRiverInFull() throws Exception {
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lisbon\",\"level\":\"city\"}");
        AppLauncher.admin(server, "destinations", "{\"name\":\"Porto\",\"level\":\"city\"}");
        Activity home = openDiscover();
        waitFor(home, "Porto");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        View card = find(home.getWindow().getDecorView(), "Lisbon");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RiverDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity river = Robolectric.buildActivity(RiverDetailActivity.class, started).setup().get();
        List<String> texts = waitFor(river, "Porto");
        assertTrue(texts.toString(), texts.contains("Destinations"));
        assertTrue(texts.toString(), texts.contains("Lisbon"));
        assertTrue(texts.toString(), texts.contains("Porto"));
    }

    /** The app from its start to the home screen, then the bottom bar's inspirator tab. */
    static Activity openDiscover() {
        Activity home = AppLauncher.start();
        assertTrue(home.getClass().getName(), home instanceof MainActivity);
        home.findViewById(R.id.icon_inspirator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static List<String> waitFor(Activity activity, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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
