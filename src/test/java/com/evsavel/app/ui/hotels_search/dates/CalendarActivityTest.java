/*
 * Opens the date picker directly, with check-in and check-out passed as epoch-millisecond extras,
 * and presses its confirm button twice. A 31-night range must leave the activity open. A 7-night
 * range must finish it with the SELECT_DATES result code and the check-out date returned as a
 * Calendar.
 */
package com.evsavel.app.ui.hotels_search.dates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsavel.app.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hotel search's dates: a stay of over 30 nights is refused, a shorter one handed back. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    @Test
    public void aStayOfOverThirtyNightsIsRefused() {
        // Check-in is ten days from now and both stays share it, so the two cases differ only in
        // length: 31 nights against 7.
        long checkIn = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10);
        CalendarActivity tooLong = open(checkIn, checkIn + TimeUnit.DAYS.toMillis(31));
        tooLong.findViewById(R.id.button).performClick();
        assertFalse(tooLong.isFinishing());

        CalendarActivity week = open(checkIn, checkIn + TimeUnit.DAYS.toMillis(7));
        week.findViewById(R.id.button).performClick();
        assertTrue(week.isFinishing());
        assertEquals(CalendarActivity.SELECT_DATES, shadowOf(week).getResultCode());
        Calendar to = (Calendar) shadowOf(week).getResultIntent().getSerializableExtra(CalendarActivity.TO_DATE);
        Calendar expected = Calendar.getInstance();
        expected.setTimeInMillis(checkIn + TimeUnit.DAYS.toMillis(7));
        // Only the day of year is compared, so the returned Calendar need not match the millis
        // exactly. Check-in plus 7 × 86,400,000 ms must simply land on the same day number.
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), to.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Builds the activity from an intent carrying both dates as long extras and runs it through
     * create, start and resume via setup().
     */
    private static CalendarActivity open(long from, long to) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra(CalendarActivity.FROM_DATE, from).putExtra(CalendarActivity.TO_DATE, to);
        return Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
    }
}
