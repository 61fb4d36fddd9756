package com.evsavel.app.ui.tours.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.evsavel.app.R;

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
        admin("{\"id\":\"1\",\"title\":\"Old town walk\",\"city_id\":5,\"reference_price\":20,\"reference_currency\":\"EUR\"}");
        admin("{\"id\":\"2\",\"title\":\"River cruise\",\"city_id\":5,\"reference_price\":35,\"reference_currency\":\"EUR\"}");
        admin("{\"id\":\"3\",\"title\":\"Elsewhere\",\"city_id\":9}");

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
