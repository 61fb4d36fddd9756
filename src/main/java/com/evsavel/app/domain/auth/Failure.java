/*
 * The private constructor makes INSTANCE the only value of this outcome.
 */
package com.evsavel.app.domain.auth;

/** The server answered but did not do it. */
public final class Failure extends UserApiResult {

    public static final Failure INSTANCE = new Failure();

    private Failure() {
    }
}
