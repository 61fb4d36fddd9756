/*
 * Parses the item-kind name a destination block carries into a constant. The static fromValue
 * forwards to the Companion instance, which does the lookup.
 */
package com.evsavel.app.ui.destination.model;

import java.util.Locale;

/**
 * What the items of a destination content block are: destinations (location, zone, city, country
 * "c"), places (poi), lists, custom lists, activities or tours. A block keeps it as its
 * contentType, the constant's name.
 */
public enum Type {
    LOCATION, ZONE, CITY, C, POI, LIST, CUSTOM_LIST, ACTIVITY, TOUR;

    public static final Companion Companion = new Companion();

    /** The type named by value, in any case; unknown or missing values give LOCATION. */
    public static Type fromValue(String value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Type fromValue(String value) {
            if (value == null) {
                return LOCATION;
            }
            try {
                // Upper-casing first makes "poi" and "Poi" both give POI, and Locale.US keeps that
                // result independent of the device language.
                return Type.valueOf(value.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return LOCATION;
            }
        }
    }
}
