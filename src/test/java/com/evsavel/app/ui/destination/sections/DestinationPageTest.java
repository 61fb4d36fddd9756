package com.evsavel.app.ui.destination.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.PoiGalleryDetailActivity;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.SearchType;

/**
 * Destination pages from the app's start: the home screen's first tab is the page of the home
 * destination (the app's settings name it, id 1), with its sections -- the places it holds and the
 * destinations inside it. A destination's card opens its own page; a block's header opens the grid
 * of the block's items. The gallery shows the first five of the destination's pictures, a tapped one
 * opens the destination's pictures there; the header's "Search in X" opens the content search.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationPageTest extends ScreenSteps {

    @Before
    public void setUp() throws Exception {
        AppLauncher.admin(server, "destinations", "{\"id\":1,\"name\":\"Spain\",\"level\":\"country\"}");
        AppLauncher.admin(server, "destinations", "{\"id\":7,\"name\":\"Madrid\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "destinations", "{\"id\":8,\"name\":\"Sevilla\",\"level\":\"city\",\"country_id\":1}");
        AppLauncher.admin(server, "pois", "{\"id\":70,\"name\":\"Prado Museum\",\"category\":\"tosee\",\"city_id\":7}");
        AppLauncher.admin(server, "pois", "{\"id\":71,\"name\":\"Hostal Sol\",\"category\":\"hotel\",\"city_id\":7}");
    }

    @Test
    public void theHomeDestinationsPageShowsItsSectionsAndACardOpensItsPage() throws Exception {
        Activity home = startToHome();
        List<String> texts = waitFor(home, "Sevilla");
        assertTrue(texts.toString(), texts.contains("Prado Museum"));
        assertTrue(texts.toString(), texts.contains("What to see") && !texts.contains("tosee"));
        assertTrue(texts.toString(), texts.contains("Hostal Sol") && !texts.contains("hotel")); // its row's category
        assertTrue(texts.toString(), texts.contains("Madrid"));
        RecyclerView blocks = (RecyclerView) home.findViewById(R.id.contentList);
        assertEquals(2, blocks.getAdapter().getItemCount());

        click(home, "Madrid");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DestinationSectionActivity.class.getName(), started.getComponent().getClassName());
        Activity madrid = Robolectric.buildActivity(DestinationSectionActivity.class, started).setup().get();
        texts = waitFor(madrid, "Prado Museum");
        assertTrue(texts.toString(), texts.contains("Madrid"));
        assertTrue(texts.toString(), texts.contains("Prado Museum"));
        assertTrue(texts.toString(), !texts.contains("Sevilla"));

        // a section's page titles its block, and its places, as the tile does
        click(home, "What to see");
        Activity toSee = Robolectric.buildActivity(DestinationSectionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        texts = waitFor(toSee, "Prado Museum");
        assertTrue(texts.toString(), texts.contains("What to see") && !texts.contains("tosee"));
    }

    @Test
    public void sixPicturesFillTheFiveSlotsAndATappedOneOpensTheDestinationsGalleryThere() throws Exception {
        String author = ListSteps.signUp(server, "ana@example.com").get("id").getAsString();
        for (int i = 0; i < 6; i++) {
            AppLauncher.admin(server, "pictures", "{\"poi_id\":70,\"user_id\":" + author + "}");
        }
        Activity home = startToHome();
        waitFor(home, "Sevilla");

        home.findViewById(R.id.bottom_middle_image).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PoiGalleryDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity gallery = Robolectric.buildActivity(PoiGalleryDetailActivity.class, started).setup().get();
        List<String> texts = waitFor(gallery, "5 of 6");
        assertTrue(texts.toString(), texts.contains("5 of 6"));
    }

    @Test
    public void theHeadersSearcherOpensTheContentSearch() throws Exception {
        Activity home = startToHome();
        waitFor(home, "Search in Spain");

        find(home.getWindow().getDecorView(), "Search in Spain").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SearchType.CONTENT, started.getSerializableExtra("search_type"));
    }

    @Test
    public void aBlocksHeaderOpensTheGridOfItsItems() throws Exception {
        Activity home = startToHome();
        waitFor(home, "Sevilla");

        GridItemsActivity grid = openHeader(block(home, "Sevilla"));
        List<String> texts = waitFor(grid, "Sevilla");
        assertTrue(texts.toString(), texts.contains("Madrid"));
        assertTrue(texts.toString(), texts.contains("Sevilla"));
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.grid)).getAdapter().getItemCount());

        // the places block counts every place, and its header opens every place
        View places = block(home, "Hostal Sol");
        assertEquals("2", ((TextView) places.findViewById(R.id.counter)).getText().toString());
        grid = openHeader(places);
        texts = waitFor(grid, "Hostal Sol");
        assertTrue(texts.toString(), texts.contains("Prado Museum") && texts.contains("Hostal Sol"));
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.grid)).getAdapter().getItemCount());
    }

    /** The block (with its header) that shows text. */
    private static View block(Activity home, String text) {
        View block = find(home.getWindow().getDecorView(), text);
        while (block.findViewById(R.id.header_container) == null) {
            block = (View) block.getParent();
        }
        return block;
    }

    /** The grid that the block's header opens. */
    private static GridItemsActivity openHeader(View block) {
        block.findViewById(R.id.header_container).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GridItemsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(GridItemsActivity.class, started).setup().get();
    }
}
