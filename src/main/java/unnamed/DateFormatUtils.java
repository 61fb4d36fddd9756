/*
 * Formats timestamps with the default locale: formatDate and formatIsoDate take milliseconds,
 * while formatShortDate takes seconds.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * A null format falls back to yyyy-MM-dd. The long is boxed and read as epoch milliseconds.
     */
    public static String formatDate( long timestamp, String format ){
        String f = "yyyy-MM-dd";
        if( format != null)
            f = format;

        SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.getDefault());
        return sdf.format(timestamp);
    }

    public static String formatShortDate( long timestamp ){
        String format = "dd MMM";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // Multiplies by 1000 because the input is in epoch seconds.
        return sdf.format(new Date(timestamp*1000L));
    }

    public static String formatIsoDate( long timestamp ){
        return formatDate(timestamp,"yyyy-MM-dd");
    }

    public static long now(){
        return new Date().getTime();
    }
}
