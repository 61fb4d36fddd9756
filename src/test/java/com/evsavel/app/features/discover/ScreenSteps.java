/*
 * Base class for the screen tests. JUnit's Before and After give each test a fresh ApiServer in
 * the server field, and they close the app's shared SQLite handle on both sides of the test. The
 * static helpers find views by their trimmed text, either at once (find, findShown) or by polling
 * the main looper for up to 5 s (shownSoon, behind click and waitForShown). After waiting they
 * clear the recorded activity starts, so a test reads only the Intent caused by its own next
 * click. withStrings wraps a Context so that chosen string resources return given values.
 */
package com.evsavel.app.features.discover;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.databases.core.BaseDatabaseSqlite;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

/**
 * Steps that the screen tests share: the api-server stand-in for each test, the app from its start
 * to the home screen, and the texts on a screen.
 */
public abstract class ScreenSteps {

    /**
     * Set before each test and stopped after it; subclasses pass it to the seeding calls.
     */
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Closing the handle before the start as well covers a handle left open by an earlier
        // test.
        closeSharedDatabase();
        server = AppLauncher.startServer();
    }

    @After
    public void stopServer() {
        // The finally block stops the server and closes the store even if idling the looper
        // throws.
        try {
            // ButterKnife's click debouncing is static: its re-enabling runs from the main looper
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // server is null if startServer threw before the field was assigned.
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

    /** The app from its start to the home screen. */
    public static Activity startToHome() {
        Activity home = AppLauncher.start();
        // The message is the activity's class name, so a failure shows which screen the start
        // stopped on instead of home.
        assertTrue(home.getClass().getName(), home instanceof MainActivity);
        return home;
    }

    /** The app from its start to the home screen, then the bottom bar's inspirator tab. */
    public static Activity openDiscover() {
        Activity home = startToHome();
        // Idling the main looper lets the work posted by the tab click run before the caller
        // searches the views.
        home.findViewById(R.id.icon_inspirator).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Waits for the text on the screen; returns the screen's texts, forgetting the activities started so far. */
    public static List<String> waitFor(Activity activity, String text) throws InterruptedException {
        AppLauncher.awaitText(activity, text);
        // Any activity started while the screen was loading is dropped here.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return AppLauncherAccess.texts(activity);
    }

    /** The first visible text view under the view that shows the text. */
    public static View find(View view, String text) {
        // Only the view's own visibility is checked, not its parents'. A visible TextView under a
        // hidden parent still matches. The search is depth-first in child order, so the first
        // match in layout order wins.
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
        // Null when no view under it reads the text.
        return null;
    }

    /** The shown text view reading text, once the screen's loads show it (5 s at most); other starts are dropped. */
    public static View waitForShown(Activity activity, String text) throws InterruptedException {
        View found = shownSoon(activity, text);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return found;
    }

    /** Waits (5 s at most) for a shown view reading the text, then clicks it or the parent that takes its clicks. */
    public static void click(Activity activity, String text) throws InterruptedException {
        // If no view shows the text within about 5 s, shownSoon returns null and clickable gets
        // null.
        clickable(shownSoon(activity, text)).performClick();
    }

    /** The view, or the nearest view holding it, that takes clicks. */
    public static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Returns the first view with a click listener, starting from the view itself and climbing
        // through getParent.
        return view;
    }

    /**
     * Runs up to 50 rounds of idling the main looper, searching the decor view and sleeping 100
     * ms, so about 5 s in all. The sleep lets background loads post to the looper. Returns null if
     * the text never shows.
     */
    private static View shownSoon(Activity activity, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            found = findShown(activity.getWindow().getDecorView(), text);
            if (found == null) Thread.sleep(100);
        }
        return found;
    }

    /** The text view reading text under the view, among those shown. */
    public static View findShown(View view, String text) {
        // isShown needs this view and all its ancestors to be visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        // The loop's condition tests for ViewGroup, so children are only searched on groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findShown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A Context whose resources answer the given string ids with the given values. */
    public static Context withStrings(Context base, Map<Integer, String> strings) {
        Resources real = base.getResources();
        @SuppressWarnings("deprecation")
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Ids missing from the map fall back to the real resources.
                return strings.containsKey(id) ? strings.get(id) : real.getString(id);
            }
        };
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return resources;
            }

            @Override
            public Context getApplicationContext() {
                // Returning itself keeps code that asks for the application context on the
                // overridden resources.
                return this;
            }
        };
    }
}
