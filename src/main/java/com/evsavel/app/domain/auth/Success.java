/*
 * INSTANCE is the only object, since the constructor is private.
 */
package com.evsavel.app.domain.auth;

/** The server did it. */
public final class Success extends UserApiResult {

    public static final Success INSTANCE = new Success();

    private Success() {
    }
}
