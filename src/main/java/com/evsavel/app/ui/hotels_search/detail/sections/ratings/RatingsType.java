/*
 * Maps the server's reviewer-type numbers 1 to 5 onto constants. Companion.fromInt walks values()
 * in declaration order and returns the first constant whose number matches, so 3 gives FAMILY and
 * 0 or 6 gives null.
 */
package com.evsavel.app.ui.hotels_search.detail.sections.ratings;

/** The reviewer types of a hotel's ratings, by the number the server gives them. */
public enum RatingsType {
    SINGLE(1),
    COUPLE(2),
    FAMILY(3),
    BUSINESS(4),
    GROUPS(5);

    /**
     * Its constructor is private, so this is the only Companion; callers write
     * RatingsType.Companion.fromInt(n).
     */
    public static final Companion Companion = new Companion();

    private final int value;

    RatingsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The type of a number, or null for a number no type has. */
        public RatingsType fromInt(int value) {
            for (RatingsType type : RatingsType.values()) {
                if (type.value == value) return type;
            }
            return null;
        }
    }
}
