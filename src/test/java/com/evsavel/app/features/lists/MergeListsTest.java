/*
 * Runs one end-to-end merge under Robolectric. The test seeds two lists of the same owner on the
 * ApiServer and walks from the home screen through the profile to its lists screen. It then opens
 * one list's action dialog, picks the merge entry and answers the list chooser with the other
 * list, before checking the server. Activities started by the app are only recorded, so the test
 * builds each one from the recorded intent and hands results back with receiveResult. The server
 * is stopped in finally whatever the outcome.
 */
package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;


import apiserver.ApiServer;

/**
 * Merging two of one's lists from the profile's lists screen: the list's settings, "Merge", the
 * chooser of the other list, against the api-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MergeListsTest {

    @Test
    public void aListIsMergedIntoTheOneChosenFromTheProfileListsScreen() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            JsonObject owner = ListSteps.anaWithAListOfSevilla(server);
            // Place 701 shares city 500 with 700. Saving it with name=Tapas starts a second list,
            // so the owner has Sevilla holding 700 and Tapas holding 701.
            AppLauncher.admin(server, "pois", "{\"id\":701,\"name\":\"Giralda\",\"city_id\":500}");
            ListSteps.post(server, "/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=701&name=Tapas");

            // the owner opens her profile from the home screen, then all her lists
            MainActivity home = (MainActivity) AppLauncher.start();
            // The account and the permission_accepted flag are written after the home screen
            // starts but before openProfile runs.
            ListSteps.signIn(owner);
            new SharedPreferenceManager(RuntimeEnvironment.getApplication()).putBoolean("permission_accepted", true);
            DestinationSectionFragment section = (DestinationSectionFragment)
                    home.getSupportFragmentManager().findFragmentById(R.id.container);
            ((DestinationSectionPresenter) section.getPresenter()).openProfile();
            // getNextStartedActivity pops the intent that openProfile recorded. setup then runs
            // the profile through create, start and resume.
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            View more = waitForView(profile, R.id.view_profile_river_more);
            more.performClick();
            // The lists screen's class is read from the recorded intent rather than named, and the
            // activity is built from it by reflection.
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity lists = Robolectric.buildActivity(
                    Class.forName(detail.getComponent().getClassName()).asSubclass(Activity.class), detail).setup().get();

            // "Sevilla"'s settings, "Merge with another list", choose "Tapas"
            waitForView(lists, R.id.river_item_action);
            ((View) ListSteps.titled(lists.getWindow().getDecorView(), "Sevilla").getParent())
                    .findViewById(R.id.river_item_action).performClick();
            // Idling lets the click's dialog show before getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
            ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // The merge entry's position is found by matching its label against the adapter's
            // items. If the label is absent, the loop walks past the end and the adapter throws.
            int merge = 0;
            while (!lists.getString(R.string.list_action_merge).equals(actions.getAdapter().getItem(merge))) {
                merge++;
            }
            // performItemClick is given the row view, its position and its id, as a real tap
            // passes them to the listener. getChildAt(merge) matches the position because the
            // dialog's rows are laid out from position 0.
            actions.performItemClick(actions.getChildAt(merge), merge, actions.getAdapter().getItemId(merge));
            shadowOf(Looper.getMainLooper()).idle();
            // The merge starts the chooser for a result. Its intent is replayed into a
            // SearchActivity, and after the tap on Tapas that activity's result code and data go
            // back to the lists screen.
            ShadowActivity.IntentForResult chooser = shadowOf(lists).getNextStartedActivityForResult();
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, chooser.intent).setup().get();
            waitForView(search, R.id.search_row);
            ((View) ListSteps.titled(search.getWindow().getDecorView(), "Tapas").getParent()).performClick();
            shadowOf(lists).receiveResult(chooser.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

            // A merge leaves one list, so the wait ends at one or fewer. The asserts then expect
            // exactly one list, holding both places, 700 and 701.
            ListSteps.waitFor(() -> ListSteps.lists(server).size() <= 1);
            JsonArray stored = ListSteps.lists(server);
            assertEquals(1, stored.size());
            assertEquals(2, stored.get(0).getAsJsonObject().getAsJsonArray("poiIds").size());
        } finally {
            server.stop();
        }
    }

    /**
     * Returns the view once it exists, or null after 5 s. Callers use it at once, so a screen that
     * never draws it fails the test there.
     */
    private static View waitForView(Activity activity, int id) throws InterruptedException {
        ListSteps.waitFor(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }
}
