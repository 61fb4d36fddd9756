/*
 * An empty TripsBadgeStates implementation with an injectable constructor, so the graph can
 * provide one.
 */
package com.evsavel.app.core.TripsBadge;

import javax.inject.Inject;

/**
 * The graph's TripsBadgeStates (MainActivityModule).
 */
public class GetTripsBadgeState implements TripsBadgeStates {

    @Inject
    public GetTripsBadgeState() {
    }
}
