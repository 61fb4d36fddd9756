/*
 * Private constructor keeps INSTANCE the only object of this outcome.
 */
package com.evsavel.app.domain.auth;

/** No connection to the server. */
public final class NoConnectionResult extends UserApiResult {

    public static final NoConnectionResult INSTANCE = new NoConnectionResult();

    private NoConnectionResult() {
    }
}
