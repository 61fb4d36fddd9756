package com.evsavel.app.domain.hotels_search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.hotels_search.HotelViewModel;
import com.evsavel.app.ui.hotels_search.SortType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * The hotel search of a city for two nights and two guests, cheapest first, through the app's own
 * graph and the server's /meta/hotels/search: the offers are priced for the stay, a hotel whose
 * only provider has no room left is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHotelsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCitysHotelsCheapestFirstPricedForTheStay() throws Exception {
        AppLauncher.admin(server, "hotels", hotel("11", "Hotel Avenida", 5, "[{\"name\":\"Bookit\",\"price\":90,\"available_rooms\":3,\"clickout\":\"http://b/11\"}]"));
        AppLauncher.admin(server, "hotels", hotel("12", "Casa do Rio", 5, "[{\"name\":\"Bookit\",\"price\":60,\"available_rooms\":1,\"clickout\":\"http://b/12\"},"
                + "{\"name\":\"Stays\",\"price\":70,\"available_rooms\":2,\"clickout\":\"http://s/12\"}]"));
        AppLauncher.admin(server, "hotels", hotel("13", "Full House", 5, "[{\"name\":\"Bookit\",\"price\":40,\"available_rooms\":0,\"clickout\":\"http://b/13\"}]"));
        AppLauncher.admin(server, "hotels", hotel("14", "Porto Inn", 6, "[{\"name\":\"Bookit\",\"price\":30,\"available_rooms\":5,\"clickout\":\"http://b/14\"}]"));

        EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
        SearchHotels search = app.createScopedGraph(new ArrayList<Object>(Arrays.asList(new GraphJobs())))
                .get(SearchHotels.class);
        final List<HotelViewModel> found = new ArrayList<>();
        final int[] total = {-1};
        search.execute("5", "city", "2027-03-10", "2027-03-12", "2", SortType.PRICE_ASC, new HashMap<String, Object>(), 1,
                new SearchHotels.Listener() {
                    @Override public void onSuccess(List<HotelViewModel> hotels, int totalResults, boolean hasMore, boolean nearby) {
                        found.addAll(hotels);
                        total[0] = totalResults;
                    }

                    @Override public void onError(int errorCode) {
                        total[0] = -2;
                    }
                });
        for (int i = 0; i < 100 && total[0] == -1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, total[0]);
        assertEquals("Casa do Rio", found.get(0).getName());
        assertEquals("Bookit", found.get(0).getProviders().get(0).getName());
        assertEquals(120f, found.get(0).getProviders().get(0).getPrice(), 0.01f);
        assertEquals("Hotel Avenida", found.get(1).getName());
        assertEquals(2, found.get(1).getPosition());
    }

    private static String hotel(String id, String name, int cityId, String providers) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"city_id\":" + cityId + ",\"stars\":3,"
                + "\"images\":[],\"address\":\"\",\"latitude\":38.7,\"longitude\":-9.1,\"guest_rating\":8,"
                + "\"providers\":" + providers + "}";
    }
}
