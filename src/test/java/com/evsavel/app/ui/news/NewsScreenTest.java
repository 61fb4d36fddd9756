package com.evsavel.app.ui.news;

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
import com.evsavel.app.ui.news.detail.NewDetailActivity;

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
 * The news list shows the news the api-server stand-in holds, and a card opens its detail, whose
 * text is the news' markdown rendered. (Nothing in the app's code starts the news list: the test
 * opens it.)
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreenTest {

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
    public void aNewsCardOpensItsDetail() throws Exception {
        AppLauncher.admin(server, "news", "{\"id\":\"7\",\"title\":\"New routes\",\"content\":\"**Lisbon** is in\",\"image\":\"\"}");

        Activity list = Robolectric.buildActivity(NewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup().get();
        assertTrue(waitFor(list, "New routes").contains("Lisbon is in"));

        RecyclerView cards = (RecyclerView) list.findViewById(R.id.news_list);
        cards.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(NewDetailActivity.class, started).setup().get();
        List<String> texts = waitFor(detail, "Lisbon is in");
        assertTrue(texts.toString(), texts.contains("New routes"));
        assertTrue(texts.toString(), texts.contains("Lisbon is in"));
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
