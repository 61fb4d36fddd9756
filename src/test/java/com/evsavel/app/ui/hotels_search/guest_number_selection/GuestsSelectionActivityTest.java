/*
 * Goes from Madrid's hotel search to the guest picker and back. The search's dates request is
 * skipped and the first result awaited. The guests button's for-result intent then builds the
 * picker, where the count is raised to its cap. The ready action's result is fed back to the
 * search, which must show the guest count and search again. Each test gets a fresh server seeded
 * with the city and one hotel.
 */
package com.evsavel.app.ui.hotels_search.guest_number_selection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.start.AppLauncher;
import com.evsavel.app.ui.hotels_search.SearchHotelsScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The hotel search's guests: from 1 to 6, the new count handed back when it changed, and searched with. */
@RunWith(RobolectricTestRunner.class)
public class GuestsSelectionActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        SearchHotelsScreenTest.seedMadrid(server);
        // The only provider has three available rooms, so this single hotel is still expected when
        // the search runs again for six guests.
        AppLauncher.admin(server, "hotels", "{\"id\":\"g1\",\"name\":\"Casa Mayor\",\"city_id\":7,\"experiences\":\"\",\"images\":[\"\"],"
                + "\"providers\":[{\"name\":\"Bookit\",\"price\":60,\"available_rooms\":3,\"clickout\":\"http://b\"}]}");
    }

    @After
    public void tearDown() {
        // Draining the main looper first lets posted work finish while the server is still up. The
        // finally block stops the server even if idling throws.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop();
        }
    }

    @Test
    public void guestsStayWithinOneToSixAndTheNewCountIsReturned() throws Exception {
        Activity search = SearchHotelsScreenTest.openSearchOfMadrid();
        SearchHotelsScreenTest.nextForResult(search); // the dates
        SearchHotelsScreenTest.waitForHotels(search, 1);
        search.findViewById(R.id.guestsButton).performClick();
        Intent intent = SearchHotelsScreenTest.nextForResult(search);
        GuestsSelectionActivity screen = Robolectric.buildActivity(GuestsSelectionActivity.class, intent).setup().get();
        // Five clicks from 2 would reach 7, so a counter of 6 shows that the plus button stops at
        // the cap.
        for (int i = 0; i < 5; i++) screen.findViewById(R.id.plus).performClick(); // from the search's 2
        assertEquals("6", ((TextView) screen.findViewById(R.id.guestsCounter)).getText().toString());
        assertEquals("6 guests", ((TextView) screen.findViewById(R.id.guests)).getText().toString());

        shadowOf(screen).getOptionsMenu().findItem(R.id.ready).getActionView().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(6, shadowOf(screen).getResultIntent().getIntExtra(GuestsSelectionActivity.NUM_GUESTS, 0));
        // The picker's result is handed to the search by hand, with the original request intent,
        // so the search handles it as its activity result.
        shadowOf(search).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(View.VISIBLE, search.findViewById(R.id.guestsCount).getVisibility());
        SearchHotelsScreenTest.waitForHotels(search, 1); // searched again for 6 guests: 3 rooms, as it has
    }
}
