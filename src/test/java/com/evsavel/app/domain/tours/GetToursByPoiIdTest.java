/*
 * Checks GetToursByPoiId's paging against a local ApiServer. setUp rewrites the base-url strings
 * to point at that server. It then builds ToursApiDatasource over a lenient-Gson, RxJava2 Retrofit
 * builder and a Signature, and wraps the datasource with TourMiniMapper. The test seeds twelve
 * tours in city 5 and one in city 9 through the admin endpoint, then asks for pages 1 to 3 through
 * page(). page() blocks on the main looper until the listener's onFinnish has run.
 */
package com.evsavel.app.domain.tours;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.evsavel.app.R;
import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener;
import com.evsavel.app.data.ConnectionException;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.ui.tours.model.TourMiniMapper;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.google.gson.GsonBuilder;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The tours grid's pages of a city's tours from the api-server stand-in: ten a page, each tour
 * numbered by its place in the whole list, and an empty page past the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetToursByPoiIdTest {

    private ApiServer server;
    private GetToursByPoiId getTours;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        String url = "http://127.0.0.1:" + server.port();
        Map<Integer, String> strings = new HashMap<>();
        strings.put(R.string.baseurl, url);
        strings.put(R.string.baseurlv2, url);
        strings.put(R.string.mapi_base_url, url + "/");
        strings.put(R.string.v1_base_url, url + "/");
        Context context = com.evsavel.app.features.discover.ScreenSteps.withStrings(RuntimeEnvironment.getApplication(), strings);
        // Lenient Gson accepts JSON that strict parsing rejects, and the RxJava2 adapter lets the
        // Retrofit interfaces return RxJava 2 types.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // RetrofitBuilder receives the builder, the redirected context and a Signature over that
        // same context. setUp must finish before any page() call, since getTours is built only
        // here.
        getTours = new GetToursByPoiId(new ToursApiDatasource(context, new ConnectionException(),
                new RetrofitBuilder(builder, context, new Signature(context))), new TourMiniMapper());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void citysToursComeTenAPageNumberedAcrossPages() throws Exception {
        // Twelve tours in city 5 fill two pages of ten. Tour 99 is in city 9, so a correct filter
        // never returns it for "5", and a second page of exactly two proves it was left out.
        for (int i = 1; i <= 12; i++) {
            admin(tour(i, 5));
        }
        admin(tour(99, 9));

        // Pages start at 1. Page 1 holds the first ten tours, and its first item must carry
        // position 1.
        List<TourMiniViewModel> first = page(1);
        assertEquals(10, first.size());
        assertEquals(1, first.get(0).getPosition());
        // Page 2 holds the remaining two tours. Its second item is "Tour 12" with position 12,
        // i.e. ten items on page 1 plus its place, 2, on page 2.
        List<TourMiniViewModel> second = page(2);
        assertEquals(2, second.size());
        assertEquals("Tour 12", second.get(1).getName());
        assertEquals(12, second.get(1).getPosition());
        // A page past the end must still reach onFinnish within the wait and add nothing.
        assertEquals(0, page(3).size());
    }

    /**
     * Fetches one page for city "5" with the "c" argument and returns whatever onSuccess added.
     * done is a one-element array so the anonymous listener can set it. The main looper is idled
     * for up to ten seconds; on timeout the partial list is returned and the caller's assertions
     * decide.
     */
    private List<TourMiniViewModel> page(int page) throws InterruptedException {
        final List<TourMiniViewModel> shown = new ArrayList<>();
        final boolean[] done = {false};
        getTours.execute("5", "c", page, new SimpleCollectionDataListener<TourMiniViewModel>() {
            @Override public void onSuccess(Collection<TourMiniViewModel> data) {
                shown.addAll(data);
            }

            @Override public void onFinnish() {
                done[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shown;
    }

    /**
     * Builds one tour's JSON: the id (sent as a string) and the title "Tour <id>" vary, city_id
     * (sent as a number) picks the city, and every other field is fixed. For example, tour(12, 5)
     * yields the title "Tour 12" that the test checks on page 2.
     */
    private static String tour(int id, int cityId) {
        return "{\"id\":\"" + id + "\",\"title\":\"Tour " + id + "\",\"city_id\":" + cityId + ",\"status\":\"1\","
                + "\"categories\":[{\"id\":\"2\",\"name\":\"Tours\"}],\"rating\":{\"average\":4.5,\"total\":3},"
                + "\"reference_price\":20,\"reference_currency\":\"EUR\",\"picture\":{\"url\":\"\"},\"url\":\"\","
                + "\"provider\":{\"name\":\"Acme\"}}";
    }

    /**
     * Posts to the fixed /_admin/tours path; any reply but 200 fails the seeding step at once.
     */
    private void admin(String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/_admin/tours").openConnection();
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
