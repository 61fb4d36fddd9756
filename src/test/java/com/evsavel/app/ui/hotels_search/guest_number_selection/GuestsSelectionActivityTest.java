package com.evsavel.app.ui.hotels_search.guest_number_selection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evsavel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hotel search's guests: from 1 to 6, the new count handed back when it changed. */
@RunWith(RobolectricTestRunner.class)
public class GuestsSelectionActivityTest {

    @Test
    public void guestsStayWithinOneToSixAndTheNewCountIsReturned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestsSelectionActivity.class)
                .putExtra(GuestsSelectionActivity.NUM_GUESTS, 5);
        GuestsSelectionActivity screen = Robolectric.buildActivity(GuestsSelectionActivity.class, intent).setup().get();
        for (int i = 0; i < 3; i++) screen.findViewById(R.id.plus).performClick();
        assertEquals("6", ((TextView) screen.findViewById(R.id.guestsCounter)).getText().toString());
        assertEquals("6 guests", ((TextView) screen.findViewById(R.id.guests)).getText().toString());

        shadowOf(screen).getOptionsMenu().findItem(R.id.ready).getActionView().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(6, shadowOf(screen).getResultIntent().getIntExtra(GuestsSelectionActivity.NUM_GUESTS, 0));
    }
}
