/*
 * Abstract checked base for server errors carrying an int code; the no-argument constructor leaves
 * it 0.
 */
package com.evsavel.app.data;

public abstract class ApiException extends Exception {
    int code;

    public ApiException() {
    }

    public ApiException(int code) {
        this.code = code;
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
