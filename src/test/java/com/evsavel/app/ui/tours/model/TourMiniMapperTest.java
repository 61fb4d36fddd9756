/*
 * Parses two tours from JSON with Gson and checks the cards that TourMiniMapper.map makes from
 * them, one card per tour in input order.
 */
package com.evsavel.app.ui.tours.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsavel.app.data.tours.model.api.TourMini;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A tour of the tour lists, as the server sends it, made into the card the lists show.
 */
public class TourMiniMapperTest {

    /**
     * Gson fills TourMini straight from the JSON field names, the same way a server payload is
     * read.
     */
    private static TourMini tour(String json) {
        return new Gson().fromJson(json, TourMini.class);
    }

    @Test
    public void cardShowsTheTopLevelCategoryAndTheStarModuleByStatus() {
        // Status "3", with a sub-category (parent 2) listed before the top-level category 2, so
        // the card must pick category 2 even though it comes second.
        TourMini star = tour("{\"id\":\"7\",\"title\":\"Old town walk\",\"status\":\"3\","
                + "\"categories\":[{\"id\":\"21\",\"name\":\"Walking\",\"parent\":\"2\"},{\"id\":\"2\",\"name\":\"Tours\"}],"
                + "\"rating\":{\"average\":4.5,\"total\":12},\"reference_price\":19.9,\"reference_currency\":\"EUR\","
                + "\"picture\":{\"url\":\"http://127.0.0.1/p.jpg\"},\"url\":\"http://127.0.0.1/t/7\",\"provider\":{\"name\":\"Acme\"}}");
        // Status "1", with only a sub-category whose parent 3 is not in the list.
        TourMini plain = tour("{\"id\":\"8\",\"title\":\"Boat\",\"status\":\"1\","
                + "\"categories\":[{\"id\":\"31\",\"name\":\"Boats\",\"parent\":\"3\"}],"
                + "\"rating\":{\"average\":3,\"total\":1},\"picture\":{\"url\":\"\"},\"provider\":{\"name\":\"Sea\"}}");

        List<TourMiniViewModel> cards = new TourMiniMapper().map(Arrays.asList(star, plain));

        assertEquals("Tours", cards.get(0).getCategoryName());
        assertEquals("2", cards.get(0).getCategoryId());
        // A delta of 0 makes the float check exact.
        assertEquals(4.5f, cards.get(0).getRating(), 0f);
        assertTrue(cards.get(0).isStarModule());
        // without a top-level category the sub-category is shown
        assertEquals("Boats", cards.get(1).getCategoryName());
        assertFalse(cards.get(1).isStarModule());
    }
}
