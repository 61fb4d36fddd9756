package com.evsavel.app.ui.destination.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.parameters.InitBy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * A destination page as the app opens it (Router.openDestinationSection's extras): the page of a
 * destination created through the api-server stand-in's admin path shows its name and its
 * sections -- the places it holds and the destinations inside it.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationPageTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // the app's base-URL strings point at 127.0.0.1:8089
        server = ApiServer.start(8089);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDestinationPageShowsItsSections() throws Exception {
        admin("/_admin/destinations", "{\"id\":5,\"name\":\"Spain\",\"level\":\"country\"}");
        admin("/_admin/destinations", "{\"id\":7,\"name\":\"Madrid\",\"level\":\"city\",\"country_id\":5}");
        admin("/_admin/pois", "{\"id\":70,\"name\":\"Prado Museum\",\"category\":\"tosee\",\"city_id\":7}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DestinationSectionActivity.class);
        intent.putExtra("init_by", InitBy.SEARCH);
        intent.putExtra("destination_id", "5");
        intent.putExtra("destination_name", "Spain");
        intent.putExtra("level", "p");
        intent.putExtra("section_id", "-1");
        DestinationSectionActivity activity = Robolectric.buildActivity(DestinationSectionActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 50 && !texts.contains("Prado Museum"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }

        assertTrue(texts.toString(), texts.contains("Spain"));
        assertTrue(texts.toString(), texts.contains("Prado Museum"));
        assertTrue(texts.toString(), texts.contains("Madrid"));
        RecyclerView blocks = (RecyclerView) activity.findViewById(R.id.contentList);
        assertEquals(2, blocks.getAdapter().getItemCount());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void admin(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }
}
