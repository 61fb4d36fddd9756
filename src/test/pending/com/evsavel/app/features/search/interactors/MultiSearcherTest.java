package com.evsavel.app.features.search.interactors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evsavel.app.R;
import com.evsavel.app.base.executor.ThreadExecutorImpl;
import com.evsavel.app.base.executor.UIThread;
import com.evsavel.app.model.apiresults.SearcherElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import unnamed.SearchResultsView;

/**
 * The content search as the search screen runs it: the multisearcher against the api-server
 * stand-in finds the destinations the server holds, and a query with nothing typed gets the
 * no-results message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiSearcherTest {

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
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        admin("/_admin/destinations", "name", "Lisbon", "level", "city");
        admin("/_admin/destinations", "name", "Lyon", "level", "city");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSearchFindsTheDestinationsTheServerHolds() throws Exception {
        List<Object> answer = search("lis");
        @SuppressWarnings("unchecked")
        List<SearcherElement> found = new ArrayList<>((Collection<SearcherElement>) answer.get(0));
        assertEquals(1, found.size());
        assertEquals("Lisbon", found.get(0).title);
        assertEquals("c", found.get(0).elementType);
    }

    @Test
    public void anEmptyQueryShowsTheNoResultsMessage() throws Exception {
        assertEquals(context.getString(R.string.search_no_results), search("").get(0));
    }

    private List<Object> search(String query) throws InterruptedException {
        GetMultiSearcherInteractorImpl searcher = new GetMultiSearcherInteractorImpl();
        searcher.context = context;
        searcher.executor = new ThreadExecutorImpl();
        searcher.mainThread = new UIThread();
        final List<Object> answer = new ArrayList<>();
        searcher.requestSearch(query, 10, null, new SearchResultsView() {
            @Override
            public void showResults(Collection<SearcherElement> searcherElements) {
                answer.add(searcherElements);
            }

            @Override
            public void showMessage(String message) {
                answer.add(message);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (answer.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer;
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

            @Override
            public Object getSystemService(String name) {
                return base.getSystemService(name);
            }
        };
    }
}
