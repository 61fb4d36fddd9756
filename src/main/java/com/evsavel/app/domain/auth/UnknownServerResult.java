/*
 * Unlike the singleton outcomes, each instance carries its own message, stored as given and
 * returned by getMessage.
 */
package com.evsavel.app.domain.auth;

/** The server failed in another way; the message is its text ("" when it gave none). */
public final class UnknownServerResult extends UserApiResult {

    private final String message;

    public UnknownServerResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
