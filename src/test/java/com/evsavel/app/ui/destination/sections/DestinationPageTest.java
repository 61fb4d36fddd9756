package com.evsavel.app.ui.destination.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.start.AppLauncherAccess;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Destination pages from the app's start: the home screen's first tab is the page of the home
 * destination (the app's settings name it, id 1), with its sections -- the places it holds and the
 * destinations inside it. A destination's card opens its own page; a block's header opens the grid
 * of the block's items.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationPageTest extends ScreenSteps {

    @Before
    public void setUp() throws Exception {
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Spain\",\"level\":\"country\"}");
        AppLauncher.admin(server, "destinations", "{\"id\":7,\"name\":\"Madrid\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "destinations", "{\"id\":8,\"name\":\"Sevilla\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "pois", "{\"id\":70,\"name\":\"Prado Museum\",\"category\":\"tosee\",\"city_id\":7}");
    }

    @Test
    public void theHomeDestinationsPageShowsItsSectionsAndACardOpensItsPage() throws Exception {
        Activity home = startToHome();
        List<String> texts = waitFor(home, "Sevilla");
        assertTrue(texts.toString(), texts.contains("Prado Museum"));
        assertTrue(texts.toString(), texts.contains("Madrid"));
        RecyclerView blocks = (RecyclerView) home.findViewById(R.id.contentList);
        assertEquals(2, blocks.getAdapter().getItemCount());

        AppLauncherAccess.click(home, "Madrid");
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
}
