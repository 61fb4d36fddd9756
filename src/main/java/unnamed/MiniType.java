/*
 * Five constants in a fixed order; that order fixes each one's ordinal value.
 */
package unnamed;

/** What a small card (MiniViewModel) shows: a place, a hotel, a destination, a list or a tour. */
public enum MiniType {
    POI, HOTEL, DESTINATION, LIST, TOUR
}
