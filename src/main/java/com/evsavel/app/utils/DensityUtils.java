/*
 * Wraps the system display metrics, read once when the object is built, to convert dp to pixels
 * and to report the screen width.
 */
package com.evsavel.app.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import javax.inject.Inject;

/**
 * Converts dp to pixels and reads the screen size, from the display metrics of the device.
 */
public class DensityUtils {

    private final DisplayMetrics metrics;

    @Inject
    public DensityUtils() {
        // Resources.getSystem gives device-wide metrics without needing a context.
        this.metrics = Resources.getSystem().getDisplayMetrics();
    }

    public int dpToPx(int dp) {
        // The result is rounded to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes
        // 28.
        return Math.round(dp * metrics.density);
    }

    public int dpToPixels(int dp) {
        // Gives the same result as dpToPx.
        return dpToPx(dp);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }
}
