/*
 * Immutable code and message pair for listener errors. toString joins them with a spaced dash, so
 * code -1 with message timeout prints as -1 - timeout, and a null part prints as null.
 */
package com.pelmerex;

/**
 * An error reported to a listener: the server's message code (or "-1" for a local failure) and
 * its text.
 */
public class Error {
    private String code = null;
    private String message = null;

    public Error(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " - " + message;
    }
}
