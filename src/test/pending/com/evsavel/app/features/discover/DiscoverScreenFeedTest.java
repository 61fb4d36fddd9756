package com.evsavel.app.features.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;

import com.evsavel.app.R;
import com.evsavel.app.base.executor.ThreadExecutorImpl;
import com.evsavel.app.base.executor.UIThread;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.GetAllCriteria;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.location.LocationComponentImpl;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria;
import com.evsavel.app.features.discover.interactors.GetRecommendations;
import com.evsavel.app.requests.services.DiscoverService;
import com.evsavel.app.utils.DensityUtils;
import com.evsavel.app.utils.SharedPreferenceManager;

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
import com.evsavel.app.utils.EnviromentInfo;
import unnamed.DiscoverGetAllCriteria;
import unnamed.DiscoverLoader;
import unnamed.PlaceDetail;

/**
 * The discover screen's load as its presenter runs it: the loader finds no stored feed, the
 * recommendations are asked from the api-server stand-in and stored, and the loader's live results
 * bring the new blocks to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscoverScreenFeedTest {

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
    public void anEmptyFeedIsFilledWithWhatTheServerRecommends() throws Exception {
        admin("/_admin/destinations", "name", "Lisbon", "level", "city");
        SharedPreferenceManager preferences = new SharedPreferenceManager(context);
        UserAccountsRepository accounts = new UserAccountsRepository(context, preferences, null, null);
        PermissionDatasource permissions = new PermissionDatasource(context, accounts, preferences);
        DiscoverDatasource datasource = new DiscoverDatasource(context);
        final GetRecommendations getRecommendations = new GetRecommendations(new ThreadExecutorImpl(), context,
                new NavigationHistoryDatasource(context), new GetAllCriteria(), new DeleteAllOnCascadeCriteria(),
                new EnviromentInfo(preferences), new LocationComponentImpl(context, preferences, permissions),
                accounts, new RecommendationMapper(new DensityUtils()), datasource, new DiscoverService(), permissions,
                new TripsDataSource(), null);

        final List<List<PlaceDetail>> shown = new ArrayList<>();
        final List<Boolean> emptied = new ArrayList<>();
        new DiscoverLoader(datasource, new UIThread(), new DiscoverGetAllCriteria(), accounts)
                .startLoading(new DiscoverLoader.LoadCallback() {
                    @Override
                    public void onLoaded(List<PlaceDetail> places, boolean isCache) {
                        shown.add(places);
                    }

                    @Override
                    public void onEmpty() {
                        emptied.add(true);
                        getRecommendations.execute();
                    }
                });

        long end = System.currentTimeMillis() + 15000;
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(emptied.size() >= 1);
        PlaceDetail destinations = shown.get(0).get(0);
        assertEquals("Destinations", destinations.getTitle());
        assertEquals("Lisbon", destinations.getItems().get(0).getName());
    }

    private void admin(String path, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(query.toString().getBytes("UTF-8"));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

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
