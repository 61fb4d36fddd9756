package com.evsavel.app.ui.destination.sections;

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
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivity;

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
 * Destination pages from the app's start: the home screen's first tab is the page of the home
 * destination (the app's settings name it, id 1), with its sections -- the places it holds and the
 * destinations inside it. A destination's card opens its own page; a block's header opens the grid
 * of the block's items.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationPageTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        closeSharedDatabase();
        server = AppLauncher.startServer();
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Spain\",\"level\":\"country\"}");
        AppLauncher.admin(server, "destinations", "{\"id\":7,\"name\":\"Madrid\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "destinations", "{\"id\":8,\"name\":\"Sevilla\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "pois", "{\"id\":70,\"name\":\"Prado Museum\",\"category\":\"tosee\",\"city_id\":7}");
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
    public void theHomeDestinationsPageShowsItsSectionsAndACardOpensItsPage() throws Exception {
        Activity home = startToHome();
        List<String> texts = waitFor(home, "Sevilla");
        assertTrue(texts.toString(), texts.contains("Prado Museum"));
        assertTrue(texts.toString(), texts.contains("Madrid"));
        RecyclerView blocks = (RecyclerView) home.findViewById(R.id.contentList);
        assertEquals(2, blocks.getAdapter().getItemCount());

        clickable(find(home.getWindow().getDecorView(), "Madrid")).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DestinationSectionActivity.class.getName(), started.getComponent().getClassName());
        Activity madrid = Robolectric.buildActivity(DestinationSectionActivity.class, started).setup().get();
        texts = waitFor(madrid, "Prado Museum");
        assertTrue(texts.toString(), texts.contains("Madrid"));
        assertTrue(texts.toString(), texts.contains("Prado Museum"));
        assertTrue(texts.toString(), !texts.contains("Sevilla"));
    }

    @Test
    public void aBlocksHeaderOpensTheGridOfItsItems() throws Exception {
        Activity home = startToHome();
        waitFor(home, "Sevilla");

        View sevillaBlock = find(home.getWindow().getDecorView(), "Sevilla");
        while (sevillaBlock.findViewById(R.id.header_container) == null) {
            sevillaBlock = (View) sevillaBlock.getParent();
        }
        sevillaBlock.findViewById(R.id.header_container).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GridItemsActivity.class.getName(), started.getComponent().getClassName());
        GridItemsActivity grid = Robolectric.buildActivity(GridItemsActivity.class, started).setup().get();
        List<String> texts = waitFor(grid, "Sevilla");
        assertTrue(texts.toString(), texts.contains("Madrid"));
        assertTrue(texts.toString(), texts.contains("Sevilla"));
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.grid)).getAdapter().getItemCount());
    }

    private static Activity startToHome() {
        Activity home = AppLauncher.start();
        assertTrue(home.getClass().getName(), home instanceof MainActivity);
        return home;
    }

    private static List<String> waitFor(Activity activity, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 50 && !texts.contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return texts;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.equals(((TextView) view).getText().toString().trim())) {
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
