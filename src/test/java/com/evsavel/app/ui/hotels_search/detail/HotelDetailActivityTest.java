/*
 * Robolectric tests of the hotel detail screen against an ApiServer that setUp starts and tearDown
 * stops for each test. Hotels are seeded through admin calls whose JSON carries images, ratings by
 * reviewer type and providers. Two tests reach the screen from Madrid's hotel search by tapping
 * the hotel's name and building HotelDetailActivity from the captured intent. The third builds the
 * intent itself, with a parcelable HotelViewModel and check-in and check-out extras. Offers and
 * ratings load asynchronously and are awaited by bounded sleep-and-idle loops, and RecyclerViews
 * are measured and laid out by hand so their view holders and children exist.
 */
package com.evsavel.app.ui.hotels_search.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.ScreenSteps;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.hotels_search.HotelSearchProvider;
import com.evsavel.app.ui.hotels_search.HotelViewModel;
import com.evsavel.app.ui.hotels_search.SearchHotelsScreenTest;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * A hotel tapped in the search results: its description, amenities,
 * pictures and ratings by reviewer type; the offers come in as the providers are polled (one per
 * ask), cheapest first and priced for the stay; an offer tapped opens the click-out address built
 * around the provider's booking page.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelDetailActivityTest {

    /**
     * Started before each test and stopped after it, whether the test passes or fails.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void detailShowsTheHotelAndAnOfferOpensItsClickOut() throws Exception {
        // nanoTime gives each run its own hotel id, and the booking link embeds that id, so the
        // deeplink check below is specific to this hotel.
        String id = "hd" + System.nanoTime();
        String booking = "http://127.0.0.1:8089/book/" + id;
        SearchHotelsScreenTest.seedMadrid(server);
        // Two providers are seeded. Stays at 70 is cheaper than Bookit at 90, so Stays is expected
        // first in the offers, with its Twin room, its free-cancellation flag and its clickout,
        // the booking link checked in the final URL.
        AppLauncher.admin(server, "hotels", "{\"id\":\"" + id + "\",\"name\":\"Casa do Rio\",\"city_id\":7,\"experiences\":\"\","
                + "\"hotels_combined_id\":\"hc7\",\"images\":[\"\",\"\"],\"description\":\"By the river\","
                + "\"amenities\":[\"Wifi\",\"Pool\"],\"ratings\":{\"couple\":{\"Location\":9.2},\"family\":{\"Rooms\":8}},"
                + "\"providers\":[{\"name\":\"Bookit\",\"price\":90,\"room_name\":\"Double\",\"clickout\":\"http://b\"},"
                + "{\"name\":\"Stays\",\"price\":70,\"room_name\":\"Twin\",\"free_cancellation\":true,\"clickout\":\"" + booking + "\"}]}");

        // the hotel's name tapped in the results of Madrid's hotel search
        Activity search = SearchHotelsScreenTest.openSearchOfMadrid();
        View name = ScreenSteps.waitForShown(search, "Casa do Rio"); // (the search's dates dropped)
        name.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HotelDetailActivity screen = Robolectric.buildActivity(HotelDetailActivity.class, opened).setup().get();
        RecyclerView offers = (RecyclerView) screen.findViewById(R.id.hotelProviders);
        // Waits up to 100 rounds of 50 ms, about 5 seconds, for both providers' offers to arrive.
        for (int i = 0; i < 100 && (offers.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Casa do Rio", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("By the river", ((TextView) screen.findViewById(R.id.hotelDescription)).getText().toString());
        // The two amenities must be joined with a middle dot.
        assertEquals("Wifi · Pool", ((TextView) screen.findViewById(R.id.hotelAmenities)).getText().toString());
        // Three tabs here, against the single info tab of the bare hotel below, which has no
        // pictures, ratings or offers.
        assertEquals(3, ((TabLayout) screen.findViewById(R.id.hotelDetailTabs)).getTabCount());
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.hotelPictures)).getAdapter().getCount());
        RecyclerView ratings = (RecyclerView) screen.findViewById(R.id.hotelRatings);
        // Forced visible and laid out by hand so its children exist for getChildAt. Two reviewer
        // types were seeded, and couple must come first under the label Couples.
        ratings.setVisibility(View.VISIBLE);
        layOut(ratings);
        assertEquals(2, ratings.getAdapter().getItemCount());
        assertEquals("Couples", ((TextView) ratings.getChildAt(0).findViewById(R.id.headerTitle)).getText().toString());

        layOut(offers);
        // Position 0 must be the cheapest offer, the Twin room from Stays.
        View cheapest = offers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Twin", ((TextView) cheapest.findViewById(R.id.description)).getText().toString());
        assertEquals(screen.getString(R.string.free_cancellation), ((TextView) cheapest.findViewById(R.id.flag)).getText().toString());
        cheapest.performClick();

        Intent clickOut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = clickOut.getDataString();
        assertEquals(Intent.ACTION_VIEW, clickOut.getAction());
        // The click-out URL must start with the production click-out base and a sid parameter.
        // Each part below must appear somewhere in it: the real provider, the booking link
        // URL-encoded as deeplink, the hotel's HotelsCombined id as HCId, and the rate position.
        assertTrue(url, url.startsWith(screen.getString(R.string.prod_clickOutUrl) + "?sid="));
        for (String part : Arrays.asList("&provider=HotelsCombined&provider_real=Stays",
                "&deeplink=" + URLEncoder.encode(booking, "UTF-8"), "&HCId=hc7", "&ratePosition=bottom-bar")) {
            assertTrue(url, url.contains(part));
        }
    }

    @Test
    public void ratingsScrolledThroughKeepOneLineBetweenTheirScores() throws Exception {
        SearchHotelsScreenTest.seedMadrid(server);
        AppLauncher.admin(server, "hotels", "{\"id\":\"hd" + System.nanoTime() + "\",\"name\":\"Casa do Rio\",\"city_id\":7,\"images\":[\"\"],\"experiences\":\"\","
                + "\"ratings\":{\"single\":{\"Rooms\":7,\"Staff\":8},\"couple\":{\"Rooms\":9,\"Staff\":8},"
                + "\"family\":{\"Rooms\":8,\"Staff\":6},\"business\":{\"Rooms\":6,\"Staff\":7},\"groups\":{\"Rooms\":5,\"Staff\":9}},"
                + "\"providers\":[{\"name\":\"Bookit\",\"price\":90,\"clickout\":\"http://b\"}]}");
        ScreenSteps.waitForShown(SearchHotelsScreenTest.openSearchOfMadrid(), "Casa do Rio").performClick();
        HotelDetailActivity screen = Robolectric.buildActivity(HotelDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView ratings = (RecyclerView) screen.findViewById(R.id.hotelRatings);
        // Waits up to about 5 seconds for an adapter to be attached.
        for (int i = 0; i < 100 && ratings.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ratings.setVisibility(View.VISIBLE);

        // one reviewer type at a time in view: the last one is drawn in the first one's row, recycled
        for (int position = 0; position < 5; position++) {
            // The list is 10 pixels tall, so at most one row is in view. Scrolling to each of the
            // five positions in turn rebinds that row, ending on groups, the fifth type seeded.
            ratings.scrollToPosition(position);
            ratings.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
            ratings.layout(0, 0, 1000, 10);
        }
        assertEquals("Groups", ((TextView) ratings.getChildAt(0).findViewById(R.id.headerTitle)).getText().toString());
        // After five binds into the same row, its nested ratings list must still hold exactly one
        // item decoration.
        assertEquals(1, ((RecyclerView) ratings.getChildAt(0).findViewById(R.id.ratings)).getItemDecorationCount());
    }

    @Test
    public void aHotelWithoutPicturesRatingsOrOffersKeepsOnlyItsInfo() throws Exception {
        String id = "hd" + System.nanoTime();
        // The server hotel has an empty providers list, and the view model passes empty picture
        // and provider lists, so only the info remains to show.
        AppLauncher.admin(server, "hotels", "{\"id\":\"" + id + "\",\"name\":\"Bare\",\"city_id\":5,\"providers\":[]}");
        HotelViewModel hotel = new HotelViewModel(id, "Bare", "", "", 2f, Collections.<String>emptyList(),
                new HotelViewModel.Location("", 0, 0), 0, "", Collections.<HotelSearchProvider>emptyList(), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class)
                .putExtra(HotelDetailActivity.HOTEL, (android.os.Parcelable) hotel)
                .putExtra(HotelDetailActivity.CHECK_IN, "2027-03-10").putExtra(HotelDetailActivity.CHECK_OUT, "2027-03-11");
        // Built straight from this intent instead of through the search screen.
        HotelDetailActivity screen = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        View noOffers = screen.findViewById(R.id.noOffersText);
        // Waits up to about 5 seconds for the no-offers text to become visible.
        for (int i = 0; i < 100 && noOffers.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, noOffers.getVisibility());
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.hotelDetailTabs);
        // Only one tab remains, and its tag identifies it as the info tab.
        assertEquals(1, tabs.getTabCount());
        assertEquals(HotelDetailActivity.TAB_INFO, tabs.getTabAt(0).getTag());
    }

    private static void layOut(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED with no size. The layout call then gives the list a
        // fixed 1000 by 2000 box so its rows are bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }
}
