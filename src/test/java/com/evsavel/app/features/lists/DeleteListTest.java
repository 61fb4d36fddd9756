/*
 * Tests of managing a list from the profile, against an ApiServer that each test starts and stops
 * in finally. The owner is seeded with one list, signed in after the app starts, and marked as
 * having accepted permissions. One test reaches ProfileActivity through the home's section
 * presenter and deletes the list through its settings sheet and a confirmation dialog. The other
 * uses the home's profile tab and renames the list through EditListNameActivity. Both poll,
 * because loads reach the views through the main looper later.
 */
package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter;
import com.evsavel.app.ui.lists.EditListNameActivity;
import com.evsavel.app.ui.profile.ProfileActivity;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


import apiserver.ApiServer;

/**
 * Deleting one of one's lists from the profile's lists river (its settings sheet, then the
 * confirmation), and renaming it from the same sheet, against the api-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteListTest {

    @Test
    public void theOwnerDeletesAListFromTheListsSettingsOfTheProfile() throws Exception {
        // The server is stopped in finally, so a failing assertion does not leave it running.
        ApiServer server = AppLauncher.startServer();
        try {
            JsonObject owner = ListSteps.anaWithAListOfSevilla(server);

            // the owner, signed in and past the terms, opens her profile from the home screen
            MainActivity home = (MainActivity) AppLauncher.start();
            ListSteps.signIn(owner);
            new SharedPreferenceManager(RuntimeEnvironment.getApplication()).putBoolean("permission_accepted", true);
            DestinationSectionFragment section = (DestinationSectionFragment)
                    home.getSupportFragmentManager().findFragmentById(R.id.container);
            ((DestinationSectionPresenter) section.getPresenter()).openProfile();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
            // "1 list" confirms that the seeded list has loaded before its action button is looked
            // up.
            waitForListCount(profile, "1 list");
            ListSteps.waitFor(() -> profile.findViewById(R.id.river_item_action) != null);

            // the list's settings, "Delete list", accept
            profile.findViewById(R.id.river_item_action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The settings sheet is an AlertDialog with a list of actions.
            ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            int delete = 0;
            // The delete action's position is found by its label, so the test does not depend on
            // the order of the actions.
            while (!profile.getString(R.string.list_action_delete).equals(actions.getAdapter().getItem(delete))) {
                delete++;
            }
            // performItemClick needs the row view, the position and the id.
            actions.performItemClick(actions.getChildAt(delete), delete, actions.getAdapter().getItemId(delete));
            // Idling lets the confirmation dialog show, which then becomes the latest dialog.
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The title reads "0 lists" once the deletion shows, and the server is then checked to
            // hold no list.
            waitForListCount(profile, "0 lists");
            assertEquals(0, ListSteps.lists(server).size());
        } finally {
            server.stop();
        }
    }

    /**
     * From the home's profile tab (the own profile), the list's settings hold its own actions only,
     * and "Edit name" opens the rename screen: an empty name is refused, a new one reaches the
     * server and the profile shows it.
     */
    @Test
    public void theOwnerRenamesAListFromTheListsSettingsOfTheProfileTab() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            JsonObject owner = ListSteps.anaWithAListOfSevilla(server);
            SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
            preferences.put("has_already_rate", true); // (else the app's rating dialog opens over home)
            MainActivity home = (MainActivity) AppLauncher.start();
            ListSteps.signIn(owner);
            preferences.putBoolean("permission_accepted", true);
            // On the home screen, the profile tab shows the user's own profile with its lists
            // river.
            home.findViewById(R.id.icon_profile).performClick();
            ListSteps.waitFor(() -> home.findViewById(R.id.river_item_action) != null);

            home.findViewById(R.id.river_item_action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // The sheet holds exactly three actions, and the first is "Edit name".
            assertEquals(3, actions.getAdapter().getCount());
            assertEquals(home.getString(R.string.list_action_edit_name), actions.getAdapter().getItem(0));
            actions.performItemClick(actions.getChildAt(0), 0, actions.getAdapter().getItemId(0));
            // The sheet starts the rename screen for a result, so its intent is read from the home
            // activity's shadow.
            ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
            EditListNameActivity rename = Robolectric.buildActivity(EditListNameActivity.class, opened.intent).setup().get();
            EditText name = rename.findViewById(R.id.edit_list_name);
            assertEquals("Sevilla", name.getText().toString());
            // A name made only of a space is refused: the save sets an error on the field instead
            // of finishing.
            name.setText(" ");
            rename.findViewById(R.id.edit_list_name_save).performClick();
            assertEquals(rename.getString(R.string.list_name_empty), String.valueOf(name.getError()));
            name.setText("Sevilla in spring");
            rename.findViewById(R.id.edit_list_name_save).performClick();
            // Saving sends the name to the server, and the screen finishes once it is accepted.
            ListSteps.waitFor(rename::isFinishing);
            assertEquals("Sevilla in spring", ListSteps.lists(server).get(0).getAsJsonObject().get("name").getAsString());

            // The rename screen's result code and intent are handed to home by hand, so that home
            // shows the new name.
            shadowOf(home).receiveResult(opened.intent, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
            // ListSteps.waitFor returns whether the condition became true, and assertTrue checks
            // it.
            assertTrue(ListSteps.waitFor(() -> ListSteps.titled(home.getWindow().getDecorView(), "Sevilla in spring") != null));
        } finally {
            server.stop();
        }
    }

    /** Waits until the lists river's title reads the given count. */
    private static void waitForListCount(ProfileActivity profile, String title) throws InterruptedException {
        // 250 rounds of a 20 ms sleep plus idling give about 5 s.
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
        // When the count never matched, the assertion reports the last title read.
        assertEquals(title, riverTitle.getText().toString());
    }
}
