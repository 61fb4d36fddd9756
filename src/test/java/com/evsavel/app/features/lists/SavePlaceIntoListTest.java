package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Saving a place from the home screen, as a place card's save button does, once the user has
 * signed in: the place goes into a new list named after its city (api-server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class SavePlaceIntoListTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
        AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":500}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savingAPlaceFromTheHomeScreenMakesANewListNamedAfterItsCity() throws Exception {
        Activity screen = AppLauncher.start();
        String userId = signIn("ana@example.com");
        DestinationSectionFragment home = (DestinationSectionFragment)
                ((MainActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);

        home.savePoi("700", "Alcazar");

        JsonObject list = waitForList();
        assertEquals("Sevilla", list.get("name").getAsString());
        assertEquals(userId, list.get("ownerId").getAsString());
        assertEquals(1, list.getAsJsonArray("poiIds").size());
        assertEquals(700, list.getAsJsonArray("poiIds").get(0).getAsInt());
    }

    /** Signs up on the server and keeps the account on the device as the login does. */
    private String signIn(String email) throws Exception {
        JsonObject user = JsonParser.parseString(post("/user/sso/signup", "email=" + email + "&password=secret"))
                .getAsJsonObject().getAsJsonObject("user");
        JsonObject account = new JsonObject();
        account.add("User", user);
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).putString("user_account", account.toString());
        return user.get("id").getAsString();
    }

    private JsonObject waitForList() throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            JsonArray lists = JsonParser.parseString(get("/_admin/lists")).getAsJsonArray();
            if (lists.size() > 0) {
                return lists.get(0).getAsJsonObject();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no list was made");
    }

    private String base() {
        return "http://127.0.0.1:" + server.port();
    }

    private String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + path).openConnection();
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
