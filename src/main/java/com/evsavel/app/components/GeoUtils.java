/*
 * Formats a distance given in metres as text in kilometres or miles, depending on the
 * "distance_unit" preference. The preference is read on every call, so a change applies to the
 * next call.
 */
package com.evsavel.app.components;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.Locale;

/**
 * Shows a distance in the unit the user chose (the "distance_unit" preference, "km" or "mi").
 */
public class GeoUtils {

    private static final double MILES_PER_KM = 0.621371;

    private final Context context;

    public GeoUtils(Context context) {
        this.context = context;
    }

    /**
     * Takes a distance in metres and returns "value unit", for example "5 km" for 5000 or "3.1 mi".
     * A text that is not a number is returned as it came, with the unit.
     */
    public String calculateDistanceUnit(String metres) {
        String unit = new SharedPreferenceManager(context)
                .getString("distance_unit", context.getString(R.string.pref_default_distance_unit));
        double value;
        try {
            // A null input throws NullPointerException here and a non-numeric one throws
            // NumberFormatException. Both are caught below.
            value = Double.parseDouble(metres) / 1000;
        } catch (NumberFormatException | NullPointerException e) {
            return metres + " " + unit;
        }
        // The unit is compared ignoring case, but it is printed exactly as stored.
        if ("mi".equalsIgnoreCase(unit)) {
            value = value * MILES_PER_KM;
        }
        // Whole values drop the decimal: 5000 gives "5". Others get one decimal with a dot in any
        // locale: 1500 gives "1.5", and 4960 gives "5.0" because rounding happens after the
        // whole-number check.
        String number = value == Math.rint(value)
                ? String.valueOf((long) value)
                : String.format(Locale.US, "%.1f", value);
        return number + " " + unit;
    }
}
