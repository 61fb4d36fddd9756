/*
 * Runs the news use cases end to end against a local ApiServer. setUp points the app's base-url
 * strings at that server and builds the api and local datasources over one context, and tearDown
 * stops the server. The test seeds one item through the admin endpoint and loads the list with
 * GetNews. It then stops the server and loads that item's detail with GetNew, which can only be
 * answered from the local datasource by then. Results are posted to the main looper, so waitFor
 * idles it until a result list fills.
 */
package com.evsavel.app.domain.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evsavel.app.R;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.base.executor.ThreadExecutorImpl;
import com.evsavel.app.base.executor.UIThread;
import com.evsavel.app.data.ConnectionException;
import com.evsavel.app.data.news.api.NewsApiDatasource;
import com.evsavel.app.data.news.local.NewsLocalDatasource;
import com.evsavel.app.data.news.model.NewsModel;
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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import unnamed.InteractorCallback;

/**
 * The news list and a news detail as the news screens load them: from the api-server stand-in,
 * and from the stored copy once the server is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsTest {

    private ApiServer server;
    private Context context;
    private NewsApiDatasource api;
    private NewsLocalDatasource local;

    @Before
    public void setUp() throws Exception {
        // Started on port 0, and every URL afterwards is built from server.port(), so the real
        // port is read back rather than fixed.
        server = ApiServer.start(0);
        String url = "http://127.0.0.1:" + server.port();
        Map<Integer, String> strings = new HashMap<>();
        strings.put(R.string.baseurl, url);
        strings.put(R.string.baseurlv2, url);
        strings.put(R.string.api_domain, url);
        strings.put(R.string.mapi_base_url, url + "/");
        strings.put(R.string.v1_base_url, url + "/");
        context = com.evsavel.app.features.discover.ScreenSteps.withStrings(RuntimeEnvironment.getApplication(), strings);
        api = new NewsApiDatasource(context, new ConnectionException());
        // The local datasource keeps its data through SharedPreferenceManager on the application
        // context, so what the list load stores is still there for the detail load in the same
        // test.
        local = new NewsLocalDatasource(new SharedPreferenceManager(context));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newsListShowsWhatTheServerHoldsAndTheDetailComesFromTheStoredCopy() throws Exception {
        // Seeds exactly one item with id "7". The detail lookup below asks for that id, and its
        // content is compared verbatim, asterisks included.
        admin("/_admin/news", "{\"id\":\"7\",\"title\":\"New routes\",\"content\":\"**Lisbon** is in\",\"image\":\"\"}");

        final List<NewsModel> shown = new ArrayList<>();
        // GetNews runs on ThreadExecutorImpl and hands results back through UIThread, so onSuccess
        // fires only while waitFor idles the main looper. onError is empty: a failure leaves shown
        // empty, and the size check fails once the ten-second wait ends.
        new GetNews(api, local, new ThreadExecutorImpl(), new UIThread()).execute(new CollectionDataListener<NewsModel>() {
            @Override
            public void onSuccess(Collection<NewsModel> data) {
                shown.addAll(data);
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        waitFor(shown);
        assertEquals(1, shown.size());
        assertEquals("New routes", shown.get(0).getTitle());

        // With the server stopped, the api datasource cannot answer, so the detail assertion holds
        // only if the list load left item 7 in local storage.
        server.stop();
        final List<NewsModel> detail = new ArrayList<>();
        // GetNew takes the local datasource before the api one, the reverse of the GetNews
        // argument order.
        new GetNew(local, api, new ThreadExecutorImpl(), new UIThread()).execute("7", new InteractorCallback<NewsModel>() {
            @Override
            public void onSuccess(NewsModel result) {
                detail.add(result);
            }

            @Override
            public void onError(int error) {
            }
        });
        waitFor(detail);
        assertEquals("**Lisbon** is in", detail.get(0).getContent());
    }

    /**
     * Polls until the list gains an element or ten seconds pass, idling the main looper each round
     * so posted callbacks run. On timeout it returns silently and leaves the failure to the
     * assertions that follow.
     */
    private static void waitFor(List<?> filled) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (filled.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Posts raw JSON to the server's admin path and asserts HTTP 200, so a rejected seed fails
     * here rather than later as an empty list.
     */
    private void admin(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

}
