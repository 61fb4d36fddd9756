package com.evsavel.app.features.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria;
import com.evsavel.app.model.apirequests.NavigationData;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.requests.services.DiscoverService;
import com.evsavel.app.utils.DensityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import unnamed.DiscoverContentMapper;
import unnamed.DiscoverGetAllCriteria;
import unnamed.PlaceDetail;
import unnamed.PlaceItem;
import unnamed.ValueProvider;
import unnamed.fzv;

/**
 * The discover feed as GetRecommendations joins it: the recommendations search and read against
 * the api-server stand-in, mapped and stored as the feed, and read back as the screen's blocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscoverFeedTest {

    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        String url = "http://127.0.0.1:" + server.port();
        Map<Integer, String> strings = new HashMap<>();
        strings.put(R.string.baseurl, url);
        strings.put(R.string.baseurlv2, url);
        strings.put(R.string.api_domain, url);
        strings.put(R.string.mapi_base_url, url + "/");
        strings.put(R.string.v1_base_url, url + "/");
        context = withStrings(RuntimeEnvironment.getApplication(), strings);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedShowsTheDestinationsTheServerHolds() throws Exception {
        admin("/_admin/destinations", "name", "Lisbon", "level", "city");
        DiscoverDatasource datasource = new DiscoverDatasource(context);
        fzv<unnamed.DiscoverContent> feed = datasource.find(new DiscoverGetAllCriteria());
        final List<Integer> told = new ArrayList<>();
        feed.a(results -> told.add(results.size()));

        DiscoverService service = new DiscoverService();
        String uip = service.searchRecommendations(context, ValueProvider.empty(), ValueProvider.empty(),
                new NavigationData(), ValueProvider.empty(), "seed");
        datasource.replace(new DeleteAllOnCascadeCriteria(),
                new RecommendationMapper(new DensityUtils()).map(service.getRecommendations(context, uip)));

        assertEquals(1, told.size());
        List<PlaceDetail> blocks = new DiscoverContentMapper().map(feed, false);
        assertEquals(1, blocks.size());
        PlaceDetail destinations = blocks.get(0);
        assertEquals("Destinations", destinations.getTitle());
        assertEquals(PlaceType.CITY, destinations.getPlaceType());
        PlaceItem lisbon = destinations.getItems().get(0);
        assertEquals("Lisbon", lisbon.getName());
        assertTrue(Long.parseLong(lisbon.getPlaceId()) > 0);
    }

    private void admin(String path, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(query.toString().getBytes("UTF-8"));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /** A Context whose resources answer the given string ids with the given values. */
    private static Context withStrings(Context base, Map<Integer, String> strings) {
        Resources real = base.getResources();
        @SuppressWarnings("deprecation")
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return strings.containsKey(id) ? strings.get(id) : base.getResources().getString(id);
            }
        };
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return resources;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }
}
