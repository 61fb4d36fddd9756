/*
 * A single shared INSTANCE stands for this outcome, since the private constructor allows no other.
 */
package com.evsavel.app.domain.auth;

/** Refused with code 461 (the user does not exist). */
public final class ErrorCode461Result extends UserApiResult {

    public static final ErrorCode461Result INSTANCE = new ErrorCode461Result();

    private ErrorCode461Result() {
    }
}
