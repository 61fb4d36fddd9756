/*
 * Generic over the result type: the same type T carries both success results and error kinds.
 */
package com.evsavel.app.domain.auth;

/**
 * Hears the outcome of an account call: onSuccess with what the server answered, onError with the
 * kind of failure, or onError() when the failure has no kind of its own.
 */
public interface ResultDataListener<T> {

    void onSuccess(T result);

    void onError(T error);

    void onError();
}
