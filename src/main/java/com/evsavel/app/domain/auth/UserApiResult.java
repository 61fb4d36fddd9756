package com.evsavel.app.domain.auth;

/**
 * Outcome of an account call (delete, deactivate): Success or Failure as the server answered, or
 * the kind of error that stopped it.
 */
public abstract class UserApiResult {
}
