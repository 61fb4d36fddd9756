/*
 * Drives the whole app under Robolectric against a local API server that AppLauncher starts and
 * seeds with two destinations. The test moves the home activity through its lifecycle with an
 * ActivityController and advances the main looper's clock with idleFor, so delayed work runs
 * without real waiting. The server's reply arrives on another thread, so the test alternates real
 * sleeps with idle() until the store shows it. stored() reads the discover content back through
 * DiscoverDatasource and DiscoverContentMapper.
 */
package com.evsavel.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria;
import com.evsavel.app.start.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import unnamed.DiscoverContentMapper;
import unnamed.PlaceDetail;
import unnamed.PlaceItem;

/**
 * Background work in the running app: when the app leaves the screen, BackgroundManager tells the
 * RecommendationRequestScheduler, which a little later asks the server for fresh recommendations
 * and stores them for the discover page; coming back before that cancels the request.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BackgroundRecommendationsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Seeded in the order the final assertion expects the names back.
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Oporto\"}");
        AppLauncher.admin(server, "destinations", "{\"id\":2,\"name\":\"Braga\"}");
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next test can start its own server.
        server.stop();
    }

    @Test
    public void aQuickLeaveIsCancelledAndLeavingForGoodRefreshesTheRecommendations() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The home screen as the start leaves it (the launcher stopped); its controller takes it off screen.
        AppLauncher.start();
        ActivityController<? extends Activity> home = AppLauncher.shown();

        // Away for 2 s (in the background after 1 s), back (onRestart, onStart, onResume), and on
        // screen past the request's time.
        home.pause().stop();
        // Two seconds of looper time passes the one-second mark at which the app counts as in the
        // background, so a request gets scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Returning before the request's time is expected to cancel it.
        home.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // The real sleep and the idle that follows let a reply that still arrived from another
        // thread be stored before the check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // No stored Oporto shows that the quick return left no request behind.
        assertFalse(names(stored(app)).contains("Oporto"));

        // This time the app stays away, so the scheduled request is left to run.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        List<PlaceDetail> blocks = stored(app);
        // Polls for up to 250 × 20 ms = 5 s and idles the main looper each round; the loop ends
        // early once Oporto appears.
        for (int i = 0; i < 250 && !names(blocks).contains("Oporto"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            blocks = stored(app);
        }
        // The recommendations must come back as one block holding both destinations in seeded
        // order.
        assertEquals(1, blocks.size());
        assertEquals(Arrays.asList("Oporto", "Braga"), names(blocks));
    }

    private static List<String> names(List<PlaceDetail> blocks) {
        // Collects item names block by block, so the list also reflects the order of the blocks.
        List<String> names = new ArrayList<>();
        for (PlaceDetail block : blocks) {
            for (PlaceItem item : block.getItems()) {
                names.add(item.getName());
            }
        }
        return names;
    }

    private static List<PlaceDetail> stored(Context app) {
        // Builds a fresh datasource on every call, so each poll reads the current stored state.
        return new DiscoverContentMapper().map(new DiscoverDatasource(app).find(new GetAllCriteria()), false);
    }
}
