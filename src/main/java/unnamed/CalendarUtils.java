package unnamed;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the hotel search: the whole days (nights) between two calendar dates, whatever
 * their times of day.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static int daysBetween(Calendar from, Calendar to) {
        return (int) TimeUnit.MILLISECONDS.toDays(startOfDay(to) - startOfDay(from));
    }

    private static long startOfDay(Calendar date) {
        Calendar day = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }
}
