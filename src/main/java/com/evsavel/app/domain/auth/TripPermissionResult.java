/*
 * Singleton outcome: the private constructor leaves INSTANCE as the one object of this class.
 */
package com.evsavel.app.domain.auth;

/** Refused: the user may not do this (code 464). */
public final class TripPermissionResult extends UserApiResult {

    public static final TripPermissionResult INSTANCE = new TripPermissionResult();

    private TripPermissionResult() {
    }
}
