package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.activities.SearchActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.lists.ListActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import apiserver.ApiServer;

/**
 * Moving a place of one's list into another of one's lists: the card's options, "Move", the
 * chooser of the other list, against the api-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MovePlaceTest {

    @Test
    public void theOwnerMovesAPlaceIntoAnotherOfHerLists() throws Exception {
        // ButterKnife turns clicks back on through the main looper; an earlier test may have left them off
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
            AppLauncher.admin(server, "tours", "{\"id\":\"41\",\"name\":\"Sevilla walk\",\"city_id\":500}");
            for (int poi = 700; poi <= 702; poi++) {
                AppLauncher.admin(server, "pois", "{\"id\":" + poi + ",\"name\":\"Place " + poi + "\",\"city_id\":500}");
            }
            JsonObject owner = JsonParser.parseString(post(server, "/user/sso/signup", "email=ana@example.com&password=secret"))
                    .getAsJsonObject().getAsJsonObject("user");
            String user = "user_id=" + owner.get("id").getAsString();
            String listId = JsonParser.parseString(post(server, "/list/poi/save", user + "&poi_id=700")).getAsJsonObject()
                    .getAsJsonObject("trip").getAsJsonObject("Trip").get("id").getAsString();
            post(server, "/list/poi/save", user + "&poi_id=701&trip_id=" + listId);
            post(server, "/list/poi/save", user + "&poi_id=702&name=Tapas");

            // the owner opens her list from the home screen
            MainActivity home = (MainActivity) AppLauncher.start();
            JsonObject account = new JsonObject();
            account.add("User", owner);
            new SharedPreferenceManager(RuntimeEnvironment.getApplication()).putString("user_account", account.toString());
            ((DestinationSectionFragment) home.getSupportFragmentManager().findFragmentById(R.id.container))
                    .onListItemClick(listId, "Sevilla", "");
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ListActivity list = Robolectric.buildActivity(ListActivity.class, opened).setup().get();
            for (int i = 0; i < 250 && list.findViewById(R.id.list_item_options) == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // the first card's options, "Move", choose "Tapas"
            list.findViewById(R.id.list_item_options).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(list.getString(R.string.list_menu_move_poi), actions.getAdapter().getItem(0));
            actions.performItemClick(actions.getChildAt(0), 0, actions.getAdapter().getItemId(0));
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult chooser = shadowOf(list).getNextStartedActivityForResult();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, chooser.intent).setup().get();
            for (int i = 0; i < 250 && titled(search.getWindow().getDecorView(), "Tapas") == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ((View) titled(search.getWindow().getDecorView(), "Tapas").getParent()).performClick();
            shadowOf(list).receiveResult(chooser.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

            JsonArray tapas = new JsonArray();
            for (int i = 0; i < 250 && (tapas = pois(server, "Tapas")).size() < 2; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, tapas.size());
            assertEquals(1, pois(server, "Sevilla").size());
        } finally {
            server.stop();
        }
    }

    private static TextView titled(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = titled(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The places of the list of that name, as the stand-in holds them. */
    private static JsonArray pois(ApiServer server, String name) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://127.0.0.1:" + server.port() + "/_admin/lists").openConnection();
        for (com.google.gson.JsonElement list : JsonParser.parseString(
                new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (name.equals(list.getAsJsonObject().get("name").getAsString())) {
                return list.getAsJsonObject().getAsJsonArray("poiIds");
            }
        }
        return new JsonArray();
    }

    private static String post(ApiServer server, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
