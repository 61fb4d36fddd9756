/*
 * Parses the level name of a category row into a constant. The static fromValue forwards to the
 * Companion instance, which does a case-insensitive lookup.
 */
package com.evsavel.app.ui.destination.model;

import java.util.Locale;

/** The level of a destination's category row: a category or one of its subcategories. */
public enum DestinationCategoryLevel {
    CATEGORY, SUBCATEGORY;

    public static final Companion Companion = new Companion();

    /**
     * Example: "subcategory" gives SUBCATEGORY, and both null and "x" give CATEGORY.
     */
    public static DestinationCategoryLevel fromValue(String value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Unknown or missing levels are shown as categories. */
        public final DestinationCategoryLevel fromValue(String value) {
            if (value == null) {
                return CATEGORY;
            }
            try {
                return DestinationCategoryLevel.valueOf(value.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return CATEGORY;
            }
        }
    }
}
