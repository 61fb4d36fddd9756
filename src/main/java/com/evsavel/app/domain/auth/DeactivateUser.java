/*
 * Asks the server to deactivate a user by id and hands the reply to DeactivateObserver, which
 * wraps the caller's listener. The listener is typed on UserApiResult, the base of outcomes such
 * as Failure and ErrorCode461Result.
 */
package com.evsavel.app.domain.auth;

import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.domain.auth.DeactivateObserver;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DeactivateUser {

    private final AuthApiDataSource authApiDataSource;

    @Inject
    public DeactivateUser(AuthApiDataSource authApiDataSource) {
        this.authApiDataSource = authApiDataSource;
    }

    /**
     * The request runs on the IO scheduler and the listener is called on the Android main thread.
     */
    public final void deactivate(String userId, ResultDataListener<? super UserApiResult> listener) {
        // The subscription is not kept, so a started request cannot be cancelled from here.
        authApiDataSource.deactivateUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeactivateObserver(listener));
    }
}
