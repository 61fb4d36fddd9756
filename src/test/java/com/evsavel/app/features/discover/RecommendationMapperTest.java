/*
 * Parses a recommendations answer with Gson, runs it through RecommendationMapper and then
 * DiscoverContentMapper, and checks the resulting PlaceDetail: its title with the replacement
 * applied, the link over the replaced text, and the mapped element.
 */
package com.evsavel.app.features.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evsavel.app.model.apiresults.GetRecommendationsResult;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.utils.DensityUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ClickableArea;
import unnamed.DiscoverContentMapper;
import unnamed.PlaceDetail;
import unnamed.PlaceItem;

/**
 * A recommendation's title replacements become links over the replaced text, and a saved element
 * is shown as saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationMapperTest {

    @Test
    public void titleReplacementsBecomeLinksOverTheirText() {
        // The {city} key in the title is replaced by Lisbon, which carries id 5 and type city. The
        // engine string's doubled escapes read as single backslashes once the JSON is parsed.
        GetRecommendationsResult result = new Gson().fromJson("{\"search_status\":\"completed\",\"results\":[{"
                + "\"title\":{\"text\":\"Places in {city}\",\"replaces\":[{\"key\":\"{city}\",\"value\":\"Lisbon\","
                + "\"id\":\"5\",\"type\":\"city\",\"url\":\"city/5\"}]},"
                + "\"subtitle\":{\"text\":\"Picked for you\"},\"type\":\"pois\",\"engine\":\"Tasks\\\\Discover\\\\GetByPoiContentTask\","
                + "\"elements\":[{\"type\":\"poi\",\"id\":\"7\",\"name\":\"Belem Tower\",\"subname\":\"Lisbon\",\"saved\":true}]}]}",
                GetRecommendationsResult.class);

        // RecommendationMapper is built with a DensityUtils, and its output feeds
        // DiscoverContentMapper together with the flag false.
        List<PlaceDetail> blocks = new DiscoverContentMapper()
                .map(new RecommendationMapper(new DensityUtils()).map(result), false);

        PlaceDetail block = blocks.get(0);
        assertEquals("Places in Lisbon", block.getTitle());
        assertEquals(PlaceType.POI, block.getPlaceType());
        ClickableArea link = block.getPrimarySection().getItems().get(0);
        // The link's start and end index into the replaced title. "Places in " has 10 characters,
        // so Lisbon spans 10 to 16.
        assertEquals("Lisbon", block.getTitle().substring(link.getStart(), link.getEnd()));
        assertEquals(PlaceType.CITY, link.getType());
        assertEquals("5", link.getId());
        PlaceItem poi = block.getItems().get(0);
        assertEquals("7", poi.getPlaceId());
        assertEquals("Belem Tower", poi.getName());
        // The element's saved flag, true here, comes out as isFeatured on the mapped item.
        assertTrue(poi.isFeatured());
    }
}
