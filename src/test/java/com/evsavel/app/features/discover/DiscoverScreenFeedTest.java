/*
 * Each test seeds the server that the inherited `server` field refers to, either through
 * `AppLauncher.admin` rows or through raw recommendation blocks. It then opens the discover screen
 * and waits with `waitFor` or `waitForShown` until a given text is shown. Clicks are checked
 * through the intents that Robolectric's shadow application records. Screens reached from those
 * intents are built by hand from the intent, and the test asserts on their texts. The two private
 * helpers build a sponsored block's JSON and read a list card's size label.
 */
package com.evsavel.app.features.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.features.lists.ListSteps;
import com.evsavel.app.ui.destination.sections.DestinationSectionActivity;
import com.evsavel.app.ui.lists.ListActivity;
import com.evsavel.app.ui.river_detail.RiverDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The discover feed on the home screen's inspirator tab, from the app's start: no feed is stored
 * yet, so the screen asks the api-server stand-in for recommendations, stores them and shows the
 * destinations the server holds; a destination's card opens its river in full (titled by the card),
 * whose rows open their destination's page, and so does the block's header; a tours block's tour row
 * opens no screen, as on the feed; a card of the lists block shows its list's number of places and
 * opens the list; a sponsored list card opens its list with its picture, a custom card its link;
 * a place card with a picture has the place's own colour behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverScreenFeedTest extends ScreenSteps {

    @Test
    public void anEmptyFeedIsFilledWithWhatTheServerRecommends() throws Exception {
        // Only a destination row is seeded and no recommendation, so the Destinations block shown
        // can only come from the server's recommendations.
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lisbon\",\"level\":\"city\"}");

        Activity home = openDiscover();
        // `waitFor` hands back the texts on screen once the awaited text appears, so the asserts
        // below read a settled screen.
        List<String> texts = waitFor(home, "Lisbon");

        assertTrue(texts.toString(), texts.contains("Destinations"));
        assertTrue(texts.toString(), texts.contains("Lisbon"));
        RecyclerView blocks = (RecyclerView) home.findViewById(R.id.discover_recycler);
        // The adapter counts blocks, not cards, so one destination gives one block rather than one
        // item per destination.
        assertEquals(1, blocks.getAdapter().getItemCount());
    }

    @Test
    public void aDestinationCardOpensItsRiverInFullWhoseRowOpensItsPage() throws Exception {
        // Portugal gets id 3 so that both cities can point to it through `country_id`. Lisbon has
        // no id, and only Porto's id 5 is checked later.
        AppLauncher.admin(server, "destinations", "{\"id\":3,\"name\":\"Portugal\",\"level\":\"country\"}");
        AppLauncher.admin(server, "destinations", "{\"name\":\"Lisbon\",\"level\":\"city\",\"country_id\":3}");
        AppLauncher.admin(server, "destinations", "{\"id\":5,\"name\":\"Porto\",\"level\":\"city\",\"country_id\":3}");
        Activity home = openDiscover();
        // Waiting for Porto, the later city, makes sure the Lisbon card is bound before it is
        // clicked.
        waitFor(home, "Porto");

        click(home, "Lisbon");
        // `getNextStartedActivity` consumes the recorded intent, so the header click further down
        // is read from a fresh intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RiverDetailActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start but does not launch the activity, so the river screen is
        // built from the captured intent.
        Activity river = Robolectric.buildActivity(RiverDetailActivity.class, started).setup().get();
        List<String> texts = waitFor(river, "Porto");
        assertTrue(texts.toString(), texts.contains("Destinations"));
        assertTrue(texts.toString(), texts.contains("Lisbon"));
        assertTrue(texts.toString(), texts.contains("Porto"));
        // The title comes from the card that was clicked (Lisbon), even though the block's header
        // reads Destinations.
        assertEquals("Lisbon", river.getTitle().toString());

        click(river, "Porto");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DestinationSectionActivity.class.getName(), page.getComponent().getClassName());
        // Every extra is passed as a string: id 5 becomes "5", and the level is the seeded "city".
        assertEquals("5", page.getStringExtra("destination_id"));
        assertEquals("Porto", page.getStringExtra("destination_name"));
        assertEquals("city", page.getStringExtra("level"));

        // the block's header opens the whole block too
        click(home, "Destinations");
        // The home activity built at the start is still alive, so its header can be clicked after
        // the river screens were opened.
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RiverDetailActivity.class.getName(), started.getComponent().getClassName());
        river = Robolectric.buildActivity(RiverDetailActivity.class, started).setup().get();
        texts = waitFor(river, "Porto");
        // Opening from the header gives the same content as opening from a card.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Destinations", "Lisbon", "Porto")));
    }

    @Test
    public void aListOfTheListsBlockOpensTheList() throws Exception {
        AppLauncher.admin(server, "destinations", "{\"id\":5,\"name\":\"Porto\",\"level\":\"city\"}");
        AppLauncher.admin(server, "pois", "{\"id\":50,\"name\":\"Livraria Lello\",\"city_id\":5}");
        String owner = ListSteps.signUp(server, "ana@example.com").get("id").getAsString();
        // A save with a name and no `trip_id` creates a new list. `listId` pulls its id out of the
        // response.
        String listId = ListSteps.listId(ListSteps.post(server, "/list/poi/save", "user_id=" + owner + "&poi_id=50&name=Porto+books"));
        AppLauncher.admin(server, "pois", "{\"id\":51,\"name\":\"Majestic\",\"city_id\":5}");
        // Passing `trip_id` adds Majestic to the Porto books list instead of creating one, so that
        // list holds 2 places.
        ListSteps.post(server, "/list/poi/save", "user_id=" + owner + "&poi_id=51&trip_id=" + listId);
        // This save creates a second list with only Livraria Lello, which gives the size 1
        // asserted below.
        ListSteps.post(server, "/list/poi/save", "user_id=" + owner + "&poi_id=50&name=Porto+cafes");
        Activity home = openDiscover();
        waitFor(home, "Porto books");
        // each card shows its list's number of places
        assertEquals("2", sizeOf(home, "Porto books"));
        assertEquals("1", sizeOf(home, "Porto cafes"));

        click(home, "Porto books");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
        // The list is passed by id and name extras taken from the clicked card.
        assertEquals(listId, started.getStringExtra("trip_id"));
        assertEquals("Porto books", started.getStringExtra("trip_name"));
    }

    @Test
    public void aTourRowOfATourBlockInFullOpensNoList() throws Exception {
        // The block is seeded as raw recommendation JSON: one tour element with count 4 and an
        // empty image.
        AppLauncher.admin(server, "recommendations", "{\"title\":{\"text\":\"Tours in Porto\"},\"type\":\"tours\",\"engine\":\"tours\","
                + "\"elements\":[{\"type\":\"tour\",\"id\":\"77\",\"name\":\"Douro cruise\",\"subname\":\"Porto\",\"count\":4,\"image\":\"\"}]}");
        Activity home = openDiscover();
        List<String> cards = waitFor(home, "Douro cruise");
        // The count is shown in parentheses, so 4 reads as "(4)".
        assertTrue(cards.toString(), cards.contains("(4)")); // the tour card shows its element's count

        click(home, "Tours in Porto");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity river = Robolectric.buildActivity(RiverDetailActivity.class, started).setup().get();
        waitFor(river, "Douro cruise");
        // as a tour card on the feed does, its row opens no screen (a list's id would open a list)
        click(river, "Douro cruise");
        // A null next intent means the row click started no activity at all.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPlaceCardWithAPictureHasItsOwnColourBehindIt() throws Exception {
        // The element has a picture and a count of 12, so the card's colour could be drawn from
        // either the picture or the count.
        AppLauncher.admin(server, "recommendations", "{\"title\":{\"text\":\"Porto sights\"},\"type\":\"poi\",\"engine\":\"pois\","
                + "\"elements\":[{\"type\":\"poi\",\"id\":\"50\",\"name\":\"Livraria Lello\",\"count\":12,"
                + "\"image\":\"http://127.0.0.1/lello.jpg\"}]}");
        Activity home = openDiscover();
        // `waitForShown` returns the name's text view, and its parent is the card that holds the
        // colour view.
        View card = (View) waitForShown(home, "Livraria Lello").getParent();
        // the place's colour (the feed gives none: transparent), not a colour made of its 12 reviews
        assertEquals(0, ((ColorDrawable) ((ImageView) card.findViewById(R.id.color_background)).getDrawable()).getColor());
    }

    @Test
    public void aCustomRowOfABlockInFullOpensItsLink() throws Exception {
        // A custom element carries a `url`, and clicking it starts an intent whose data is that
        // url.
        AppLauncher.admin(server, "recommendations", "{\"title\":{\"text\":\"Taste Porto\"},\"type\":\"poi\",\"engine\":\"pois\","
                + "\"elements\":[{\"type\":\"custom\",\"id\":\"c2\",\"name\":\"Francesinha\",\"image\":\"http://127.0.0.1/f.jpg\","
                + "\"url\":\"https://sponsor.example/francesinha\"}]}");
        Activity home = openDiscover();
        waitFor(home, "Francesinha");

        click(home, "Taste Porto");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity river = Robolectric.buildActivity(RiverDetailActivity.class, started).setup().get();
        waitFor(river, "Francesinha");
        click(river, "Francesinha");
        // The whole url is compared through the intent's data string, not through an extra.
        assertEquals("https://sponsor.example/francesinha", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void sponsoredBlocksOfEachKindShowTheirTexts() throws Exception {
        // The one-click sponsored block gets a call to action and an empty elements array, so only
        // its claim and button can show.
        AppLauncher.admin(server, "recommendations", sponsored("sponsored_oneclick", "Fly to Madeira",
                "{\"text\":\"Book a flight\",\"deeplink\":\"https://sponsor.example/fly\"}", "[]"));
        // Passing null for the call to action concatenates the literal `null` into the JSON, so
        // this block has no call to action.
        AppLauncher.admin(server, "recommendations", sponsored("sponsored_listbased", "Porto by night", null,
                "[{\"type\":\"list\",\"id\":\"7\",\"name\":\"Douro bars\",\"subname\":\"Ana\",\"count\":3,"
                        + "\"image\":\"http://127.0.0.1/douro.jpg\"}]"));
        AppLauncher.admin(server, "recommendations", sponsored("sponsored_custom", "Taste Lisbon",
                "{\"text\":\"See the menu\",\"deeplink\":\"https://sponsor.example/menu\"}",
                "[{\"type\":\"custom\",\"id\":\"c1\",\"name\":\"Pasteis de nata\",\"image\":\"\",\"url\":\"https://sponsor.example/nata\"}]"));

        Activity home = openDiscover();
        // "Douro bars" is a card in the second block, so waiting for it means the blocks before it
        // are shown too.
        List<String> texts = waitFor(home, "Douro bars");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "Fly to Madeira", "Book a flight", "Porto by night", "Douro bars")));
        // a list card opens the list with the card's picture
        ScreenSteps.clickable(waitForShown(home, "Douro bars")).performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("7", list.getStringExtra("trip_id"));
        // The card's image url travels in the `trip_image_url` extra, beside `trip_id` "7".
        assertEquals("http://127.0.0.1/douro.jpg", list.getStringExtra("trip_image_url"));

        ((RecyclerView) home.findViewById(R.id.discover_recycler)).scrollToPosition(2);
        texts = waitFor(home, "Pasteis de nata");
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("See the menu", "Pasteis de nata")));
        // with a call to action a block with cards shows its button instead of its claim
        assertTrue(texts.toString(), !texts.contains("Taste Lisbon"));
        // a custom card opens its link
        ScreenSteps.clickable(waitForShown(home, "Pasteis de nata")).performClick();
        assertEquals("https://sponsor.example/nata", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /**
     * The list's title view is found by its text. Its parent card holds the `list_mini_size`
     * label, which is read as plain text.
     */
    private static String sizeOf(Activity home, String list) throws InterruptedException {
        return ((TextView) ((View) waitForShown(home, list).getParent()).findViewById(R.id.list_mini_size)).getText().toString();
    }

    /**
     * Builds a sponsored recommendation with an empty title. The claim is inserted unescaped, so
     * it must not contain quotes. The call to action must be JSON or null, and the elements must
     * be a JSON array string.
     */
    private static String sponsored(String type, String claim, String callToAction, String elements) {
        return "{\"title\":{\"text\":\"\"},\"engine\":\"sponsored\",\"sponsored\":{\"type\":\"" + type
                + "\",\"claim\":\"" + claim + "\",\"logo\":\"\",\"logo_type\":\"normal\",\"background_color_mobile\":\"#336699\","
                + "\"tint_color_mobile\":\"#FFFFFF\",\"call_to_action\":" + callToAction + ",\"elements\":" + elements + "}}";
    }
}
