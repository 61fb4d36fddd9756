package com.evsavel.app.ui.tours.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.TourActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import unnamed.PriceFormatter;

/** A city's tours grid, as a destination opens it: the city's tours from the server, two a row. */
@RunWith(RobolectricTestRunner.class)
public class PoiToursGridActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(8089);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gridShowsTheCitysTours() throws Exception {
        admin(tour("1", "Old town walk", 5));
        admin(tour("2", "River cruise", 5));
        admin(tour("3", "Elsewhere", 9));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiToursGridActivity.class)
                .putExtra("id", "5").putExtra("city_id", "5").putExtra("level", "c").putExtra("name", "Lisbon");
        PoiToursGridActivity screen = Robolectric.buildActivity(PoiToursGridActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.toursGrid);
        for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aTourTappedInTheGridOpensItsPage() throws Exception {
        admin(tour("1", "Old town walk", 5));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiToursGridActivity.class)
                .putExtra("id", "5").putExtra("city_id", "5").putExtra("level", "c").putExtra("name", "Lisbon");
        PoiToursGridActivity screen = Robolectric.buildActivity(PoiToursGridActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.toursGrid);
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() < 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TourActivity.class.getName(), opened.getComponent().getClassName());
        TourActivity page = Robolectric.buildActivity(TourActivity.class, opened).setup().get();
        TextView price = (TextView) page.findViewById(R.id.price);
        for (int i = 0; i < 100 && price.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Old town walk", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(PriceFormatter.format(20f), price.getText().toString());
    }

    /** A tour as the server sends it: the grid's mapper reads its category, rating, picture and provider. */
    private static String tour(String id, String title, int cityId) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"city_id\":" + cityId + ",\"status\":\"1\","
                + "\"categories\":[{\"id\":\"2\",\"name\":\"Tours\"}],\"rating\":{\"average\":4.5,\"total\":3},"
                + "\"reference_price\":20,\"reference_currency\":\"EUR\",\"picture\":{\"url\":\"\"},\"url\":\"\","
                + "\"provider\":{\"name\":\"Acme\",\"price\":20,\"currency\":\"EUR\"},\"enabled\":true,"
                + "\"pictures\":[{\"url\":\"\"}],\"geolocation\":{\"latitude\":38.71,\"longitude\":-9.13},"
                + "\"cool_features\":{\"bullets\":[\"Small groups\"]},\"duration\":\"3h\"}";
    }

    private void admin(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/_admin/tours").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
