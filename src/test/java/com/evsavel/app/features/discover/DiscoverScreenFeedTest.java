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

    @Test
    public void sponsoredBlocksOfEachKindShowTheirTexts() throws Exception {
        AppLauncher.admin(server, "recommendations", sponsored("sponsored_oneclick", "Fly to Madeira",
                "{\"text\":\"Book a flight\",\"deeplink\":\"https://sponsor.example/fly\"}", "[]"));
        AppLauncher.admin(server, "recommendations", sponsored("sponsored_listbased", "Porto by night", null,
                "[{\"type\":\"list\",\"id\":\"7\",\"name\":\"Douro bars\",\"subname\":\"Ana\",\"count\":3}]"));
        AppLauncher.admin(server, "recommendations", sponsored("sponsored_custom", "Taste Lisbon",
                "{\"text\":\"See the menu\",\"deeplink\":\"https://sponsor.example/menu\"}",
                "[{\"type\":\"custom\",\"id\":\"c1\",\"name\":\"Pasteis de nata\",\"image\":\"\"}]"));

        Activity home = openDiscover();
        List<String> texts = waitFor(home, "Douro bars");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "Fly to Madeira", "Book a flight", "Porto by night", "Douro bars")));

        ((RecyclerView) home.findViewById(R.id.discover_recycler)).scrollToPosition(2);
        texts = waitFor(home, "Pasteis de nata");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("See the menu", "Pasteis de nata")));
        // with a call to action a block with cards shows its button instead of its claim
        assertTrue(texts.toString(), !texts.contains("Taste Lisbon"));
    }

    private static String sponsored(String type, String claim, String callToAction, String elements) {
        return "{\"title\":{\"text\":\"\"},\"engine\":\"sponsored\",\"sponsored\":{\"type\":\"" + type
                + "\",\"claim\":\"" + claim + "\",\"logo\":\"\",\"logo_type\":\"normal\",\"background_color_mobile\":\"#336699\","
                + "\"tint_color_mobile\":\"#FFFFFF\",\"call_to_action\":" + callToAction + ",\"elements\":" + elements + "}}";
    }
}
