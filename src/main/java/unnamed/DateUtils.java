/*
 * Formats a time as a US-locale day string and counts whole days between two times, each helper
 * reusing the caller's Date.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers for tracking properties. The Date argument is a holder that the helper sets to the
 * time it works on.
 */
public class DateUtils {

    /** The given time as a day, yyyy-MM-dd. */
    public static String format(Date date, long time) {
        date.setTime(time);
        // The format uses the default time zone, so the same time can give different days in
        // different zones.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** Whole days from the time from to the time to (zero or more when to is later). */
    public static long daysBetween(Date date, long from, long to) {
        date.setTime(from);
        // toDays truncates toward zero: 36 hours gives 1, and minus 36 hours gives -1.
        return TimeUnit.MILLISECONDS.toDays(to - date.getTime());
    }
}
