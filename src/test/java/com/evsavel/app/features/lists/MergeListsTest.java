package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter;
import com.evsavel.app.ui.profile.ProfileActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import apiserver.ApiServer;

/**
 * Merging two of one's lists from the profile's lists screen: the list's settings, "Merge", the
 * chooser of the other list, against the api-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MergeListsTest {

    @Test
    public void aListIsMergedIntoTheOneChosenFromTheProfileListsScreen() throws Exception {
        // ButterKnife turns clicks back on through the main looper; an earlier test may have left them off
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
            AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":500}");
            AppLauncher.admin(server, "pois", "{\"id\":701,\"name\":\"Giralda\",\"city_id\":500}");
            JsonObject owner = JsonParser.parseString(post(server, "/user/sso/signup", "email=ana@example.com&password=secret"))
                    .getAsJsonObject().getAsJsonObject("user");
            post(server, "/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=700");
            post(server, "/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=701&name=Tapas");

            // the owner opens her profile from the home screen, then all her lists
            MainActivity home = (MainActivity) AppLauncher.start();
            JsonObject account = new JsonObject();
            account.add("User", owner);
            SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
            preferences.putString("user_account", account.toString());
            preferences.putBoolean("permission_accepted", true);
            DestinationSectionFragment section = (DestinationSectionFragment)
                    home.getSupportFragmentManager().findFragmentById(R.id.container);
            ((DestinationSectionPresenter) section.getPresenter()).openProfile();
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            View more = waitForView(profile, R.id.view_profile_river_more);
            more.performClick();
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity lists = Robolectric.buildActivity(
                    Class.forName(detail.getComponent().getClassName()).asSubclass(Activity.class), detail).setup().get();

            // "Sevilla"'s settings, "Merge with another list", choose "Tapas"
            waitForView(lists, R.id.river_item_action);
            ((View) cardTitled(lists.getWindow().getDecorView(), "Sevilla").getParent())
                    .findViewById(R.id.river_item_action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            int merge = 0;
            while (!lists.getString(R.string.list_action_merge).equals(actions.getAdapter().getItem(merge))) {
                merge++;
            }
            actions.performItemClick(actions.getChildAt(merge), merge, actions.getAdapter().getItemId(merge));
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult chooser = shadowOf(lists).getNextStartedActivityForResult();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, chooser.intent).setup().get();
            waitForView(search, R.id.search_row);
            ((View) cardTitled(search.getWindow().getDecorView(), "Tapas").getParent()).performClick();
            shadowOf(lists).receiveResult(chooser.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

            JsonArray stored = new JsonArray();
            for (int i = 0; i < 250 && (stored = storedLists(server)).size() > 1; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, stored.size());
            assertEquals(2, stored.get(0).getAsJsonObject().getAsJsonArray("poiIds").size());
        } finally {
            server.stop();
        }
    }

    private static View waitForView(Activity activity, int id) throws InterruptedException {
        for (int i = 0; i < 250 && activity.findViewById(id) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.findViewById(id);
    }

    /** The text view showing the title, in a card or a row. */
    private static TextView cardTitled(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = cardTitled(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonArray storedLists(ApiServer server) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://127.0.0.1:" + server.port() + "/_admin/lists").openConnection();
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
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
