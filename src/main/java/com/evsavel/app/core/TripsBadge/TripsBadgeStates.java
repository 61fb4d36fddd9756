package com.evsavel.app.core.TripsBadge;

/**
 * The state that the my-trips badge of the home screen shows.
 */
public interface TripsBadgeStates {
}
