/*
 * Drives moving a place between two of the owner's lists through the UI, then checks where the
 * server says each place ended up. Both tests seed their own ApiServer and share
 * moveFirstPlaceIntoTapas. That helper opens a list from the home fragment, picks the move entry
 * on its first card and answers the chooser with the Tapas list. The second test also confirms the
 * dialog shown when the place is the list's last one, and checks that the list screen closes with
 * a result code. Each server is stopped in finally.
 */
package com.evsavel.app.features.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import com.evsavel.app.ui.lists.ListActivity;
import com.google.gson.JsonArray;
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
 * Moving a place of one's list into another of one's lists: the card's options, "Move", the
 * chooser of the other list, against the api-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MovePlaceTest {

    @Test
    public void theOwnerMovesAPlaceIntoAnotherOfHerLists() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            AppLauncher.admin(server, "destinations", "{\"id\":500,\"name\":\"Sevilla\"}");
            AppLauncher.admin(server, "tours", "{\"id\":\"41\",\"name\":\"Sevilla walk\",\"city_id\":500}");
            // Seeds places 700, 701 and 702, all in city 500, named Place 700 to Place 702.
            for (int poi = 700; poi <= 702; poi++) {
                AppLauncher.admin(server, "pois", "{\"id\":" + poi + ",\"name\":\"Place " + poi + "\",\"city_id\":500}");
            }
            JsonObject owner = ListSteps.signUp(server, "ana@example.com");
            String user = "user_id=" + owner.get("id").getAsString();
            // 700 alone starts a list, later found by the name Sevilla. 701 joins it through
            // trip_id, and 702 with a name starts a second list called Tapas. So Sevilla holds 700
            // and 701, and Tapas holds 702.
            String listId = ListSteps.listId(ListSteps.post(server, "/list/poi/save", user + "&poi_id=700"));
            ListSteps.post(server, "/list/poi/save", user + "&poi_id=701&trip_id=" + listId);
            ListSteps.post(server, "/list/poi/save", user + "&poi_id=702&name=Tapas");

            // The first card is 700, the first place saved into the list.
            moveFirstPlaceIntoTapas(owner, listId);

            // After the move, Tapas holds 702 and 700 and Sevilla only 701, hence 2 and 1. The
            // wait polls the server until Tapas has two.
            ListSteps.waitFor(() -> pois(server, "Tapas").size() >= 2);
            assertEquals(2, pois(server, "Tapas").size());
            assertEquals(1, pois(server, "Sevilla").size());
        } finally {
            server.stop();
        }
    }

    /** From the app's start the owner opens her list, and moves its first card into "Tapas" (the card's options, "Move"). */
    private static ListActivity moveFirstPlaceIntoTapas(JsonObject owner, String listId) throws Exception {
        // The account is stored after start but before the list opens. onListItemClick only
        // records the ListActivity intent, which is then popped and built with setup.
        MainActivity home = (MainActivity) AppLauncher.start();
        ListSteps.signIn(owner);
        ((DestinationSectionFragment) home.getSupportFragmentManager().findFragmentById(R.id.container))
                .onListItemClick(listId, "Sevilla", "");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ListActivity list = Robolectric.buildActivity(ListActivity.class, opened).setup().get();
        // findViewById returns the first match, which is the first card's options button, so the
        // wait ends once that card is laid out.
        ListSteps.waitFor(() -> list.findViewById(R.id.list_item_options) != null);

        list.findViewById(R.id.list_item_options).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The move entry is expected at position 0 of the options dialog, and its label is checked
        // before it is clicked.
        ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(list.getString(R.string.list_menu_move_poi), actions.getAdapter().getItem(0));
        actions.performItemClick(actions.getChildAt(0), 0, actions.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(list).getNextStartedActivityForResult();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, chooser.intent).setup().get();
        // The wait ensures the chooser has loaded the Tapas row. The click then goes to the row
        // itself, the title's parent, as a user's tap would.
        ListSteps.waitFor(() -> ListSteps.titled(search.getWindow().getDecorView(), "Tapas") != null);
        ((View) ListSteps.titled(search.getWindow().getDecorView(), "Tapas").getParent()).performClick();
        // Passing the chooser's result back is what makes the list screen move the place. The
        // screen is returned still live, so a caller can answer any dialog it shows next.
        shadowOf(list).receiveResult(chooser.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return list;
    }

    @Test
    public void movingAListsLastPlaceLeavesTheServerWithoutThatList() throws Exception {
        ApiServer server = AppLauncher.startServer();
        try {
            JsonObject owner = ListSteps.anaWithAListOfSevilla(server);
            // Here Sevilla holds only 700 and Tapas holds 702, so moving the first card empties
            // Sevilla.
            AppLauncher.admin(server, "pois", "{\"id\":702,\"name\":\"Place 702\",\"city_id\":500}");
            ListSteps.post(server, "/list/poi/save", "user_id=" + owner.get("id").getAsString() + "&poi_id=702&name=Tapas");
            // Sevilla's id is read from the server's first list, so this relies on the admin array
            // keeping the order the lists were made in.
            String listId = ListSteps.lists(server).get(0).getAsJsonObject().get("id").getAsString();

            // moving the last place asks first; "Yes" moves it
            ListActivity list = moveFirstPlaceIntoTapas(owner, listId);
            // Idles so the confirmation dialog is showing before its positive button is pressed.
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            // Tapas ends with 702 and 700, and it is the only list left, so the emptied list is
            // gone from the server.
            ListSteps.waitFor(() -> pois(server, "Tapas").size() >= 2);
            assertEquals(2, pois(server, "Tapas").size());
            assertEquals(1, ListSteps.lists(server).size());
            // and the list closes, once the app has the answer, with the result its caller (the profile) reloads on
            ListSteps.waitFor(() -> shadowOf(list).getResultCode() == 3018);
            assertEquals(3018, shadowOf(list).getResultCode());
        } finally {
            server.stop();
        }
    }

    /** The places of the list of that name, as the stand-in holds them. */
    private static JsonArray pois(ApiServer server, String name) {
        // Returns the first list with exactly that name, or an empty array when none has it, so a
        // deleted list counts as zero places.
        for (com.google.gson.JsonElement list : ListSteps.lists(server)) {
            if (name.equals(list.getAsJsonObject().get("name").getAsString())) {
                return list.getAsJsonObject().getAsJsonArray("poiIds");
            }
        }
        return new JsonArray();
    }
}
