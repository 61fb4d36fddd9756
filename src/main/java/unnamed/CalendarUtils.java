/*
 * Counts nights between two Calendars by comparing their dates only, and finds the weekend after a
 * date by stepping forward one day at a time.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the hotel search: the whole days (nights) between two calendar dates, whatever
 * their times of day; the default stay, from the next Friday to the Sunday after it.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static int daysBetween(Calendar from, Calendar to) {
        return (int) TimeUnit.MILLISECONDS.toDays(startOfDay(to) - startOfDay(from));
    }

    private static long startOfDay(Calendar date) {
        // Rebuilding the date at midnight UTC drops the time of day and any daylight-saving shift,
        // so the difference is an exact multiple of a day. For example, 23:00 on one day to 01:00
        // two days later counts 2, where the raw 26 hours would truncate to 1.
        Calendar day = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    /** The first Friday after date (a week on when date is a Friday). */
    public static Calendar nextFriday(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // The step comes before the test, so a Friday start moves a full week ahead while a
        // Thursday start moves one day.
        do {
            day.add(Calendar.DAY_OF_MONTH, 1);
        } while (day.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY);
        return day;
    }

    /** The Sunday after nextFriday(date), so the stay it ends always has two nights. */
    public static Calendar nextSunday(Date date) {
        Calendar day = nextFriday(date);
        day.add(Calendar.DAY_OF_MONTH, 2);
        return day;
    }
}
