/*
 * Parses the layout name a destination block carries into a constant. The static fromValue
 * forwards to the Companion instance, which does the lookup.
 */
package com.evsavel.app.ui.destination.model;

import java.util.Locale;

/**
 * How a destination content block is laid out: a horizontal river, a grid, or the download
 * (save the destination) button. A block keeps it as its blockType, the constant's name.
 */
public enum BlockType {
    RIVER, GRID, DOWNLOAD;

    public static final Companion Companion = new Companion();

    /** The block type named by value, in any case; unknown or missing values give RIVER. */
    public static BlockType fromValue(String value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public final BlockType fromValue(String value) {
            if (value == null) {
                return RIVER;
            }
            try {
                // Locale.US keeps upper-casing independent of the device language. For example,
                // "grid" still gives GRID on a Turkish-locale device, where "i" would otherwise
                // become a dotted capital.
                return BlockType.valueOf(value.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return RIVER;
            }
        }
    }
}
