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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import apiserver.ApiServer;

/**
 * Deleting one of one's lists from the profile's lists river (its settings sheet, then the
 * confirmation), against the api-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteListTest {

    @Test
    public void theOwnerDeletesAListFromTheListsSettingsOfTheProfile() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
            AppLauncher.admin(server, "pois", "{\"id\":700,\"name\":\"Alcazar\",\"city_id\":500}");
            JsonObject owner = ListSteps.signUp(server, "ana@example.com");
            ListSteps.post(server, "/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=700");

            // the owner, signed in and past the terms, opens her profile from the home screen
            MainActivity home = (MainActivity) AppLauncher.start();
            ListSteps.signIn(owner);
            new SharedPreferenceManager(RuntimeEnvironment.getApplication()).putBoolean("permission_accepted", true);
            DestinationSectionFragment section = (DestinationSectionFragment)
                    home.getSupportFragmentManager().findFragmentById(R.id.container);
            ((DestinationSectionPresenter) section.getPresenter()).openProfile();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
            waitForListCount(profile, "1 list");
            ListSteps.waitFor(() -> profile.findViewById(R.id.river_item_action) != null);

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
            assertEquals(0, ListSteps.lists(server).size());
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
}
