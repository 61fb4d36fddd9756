package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter;
import com.evsavel.app.ui.profile.ProfileActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import apiserver.ApiServer;

/**
 * Deleting one of one's lists from the profile's lists river (its settings sheet, then the
 * confirmation), against the api-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteListTest {

    @Test
    public void theOwnerDeletesAListFromTheListsSettingsOfTheProfile() throws Exception {
        // ButterKnife turns clicks back on through the main looper; an earlier test may have left them off
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
            AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":500}");
            JsonObject owner = JsonParser.parseString(post(server, "/user/sso/signup", "email=ana@example.com&password=secret"))
                    .getAsJsonObject().getAsJsonObject("user");
            post(server, "/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=700");

            // the owner, signed in and past the terms, opens her profile from the home screen
            MainActivity home = (MainActivity) AppLauncher.start();
            JsonObject account = new JsonObject();
            account.add("User", owner);
            SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
            preferences.putString("user_account", account.toString());
            preferences.putBoolean("permission_accepted", true);
            DestinationSectionFragment section = (DestinationSectionFragment)
                    home.getSupportFragmentManager().findFragmentById(R.id.container);
            ((DestinationSectionPresenter) section.getPresenter()).openProfile();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
            waitForListCount(profile, "1 list");
            for (int i = 0; i < 250 && profile.findViewById(R.id.river_item_action) == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // the list's settings, "Delete list", accept
            profile.findViewById(R.id.river_item_action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            int delete = 0;
            while (!profile.getString(R.string.list_action_delete).equals(actions.getAdapter().getItem(delete))) {
                delete++;
            }
            actions.performItemClick(actions.getChildAt(delete), delete, actions.getAdapter().getItemId(delete));
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            waitForListCount(profile, "0 lists");
            HttpURLConnection lists = (HttpURLConnection)
                    new URL("http://127.0.0.1:" + server.port() + "/_admin/lists").openConnection();
            assertEquals("[]", new String(lists.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim());
        } finally {
            server.stop();
        }
    }

    /** Waits until the lists river's title reads the given count. */
    private static void waitForListCount(ProfileActivity profile, String title) throws InterruptedException {
        TextView riverTitle = null;
        for (int i = 0; i < 250; i++) {
            riverTitle = profile.findViewById(R.id.profile_user_lists) == null ? null
                    : profile.findViewById(R.id.profile_user_lists).findViewById(R.id.river_title);
            if (riverTitle != null && title.contentEquals(riverTitle.getText())) {
                break;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(title, riverTitle.getText().toString());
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
