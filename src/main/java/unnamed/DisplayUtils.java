/*
 * Converts dp to pixels with the context's display density and reads the screen height and the
 * status bar and action bar heights from the resources and theme. Every method reads fresh
 * metrics, so results follow the context's current configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Sizes of the screen and its bars, and dp to pixel conversions, for a given context.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** dp in pixels, truncated. */
    public static int dpToPx(Context context, int dp) {
        // The cast drops the fraction: 3 dp at density 1.5 is 4.5, which gives 4.
        return (int) (dp * metrics(context).density);
    }

    /** dp in pixels, rounded to the nearest pixel. */
    public static int dpToPxRounded(Context context, int dp) {
        // With the same numbers, 4.5 rounds up to 5.
        return Math.round(dp * metrics(context).density);
    }

    public static int dimensionToPx(Context context, int dp) {
        // applyDimension also multiplies by the density, so the cast truncates here just as in
        // dpToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** The status bar height the system declares, or 0 when it declares none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the resource is absent, hence the check.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The action bar height of the context's theme. */
    public static int getActionBarHeight(Context context) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int height = attributes.getDimensionPixelSize(0, 0);
        // The TypedArray goes back to its pool once read. The height is 0 when the theme has no
        // action bar size.
        attributes.recycle();
        return height;
    }
}
