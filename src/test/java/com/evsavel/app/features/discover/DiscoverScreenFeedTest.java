package com.evsavel.app.features.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.river_detail.RiverDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The discover feed on the home screen's inspirator tab, from the app's start: no feed is stored
 * yet, so the screen asks the api-server stand-in for recommendations, stores them and shows the
 * destinations the server holds; a destination's card opens its river in full.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverScreenFeedTest extends ScreenSteps {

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

        AppLauncherAccess.click(home, "Lisbon");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RiverDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity river = Robolectric.buildActivity(RiverDetailActivity.class, started).setup().get();
        List<String> texts = waitFor(river, "Porto");
        assertTrue(texts.toString(), texts.contains("Destinations"));
        assertTrue(texts.toString(), texts.contains("Lisbon"));
        assertTrue(texts.toString(), texts.contains("Porto"));
    }
}
