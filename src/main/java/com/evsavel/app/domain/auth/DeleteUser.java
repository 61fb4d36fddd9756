/*
 * Same flow as DeactivateUser, but for deleting the user by id: the request goes through
 * authApiDataSource.deleteUser and DeleteObserver passes the outcome to the listener.
 */
package com.evsavel.app.domain.auth;

import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.domain.auth.DeleteObserver;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DeleteUser {

    private final AuthApiDataSource authApiDataSource;

    @Inject
    public DeleteUser(AuthApiDataSource authApiDataSource) {
        this.authApiDataSource = authApiDataSource;
    }

    /**
     * The request runs on the IO scheduler and the listener is called on the Android main thread.
     */
    public final void delete(String userId, ResultDataListener<? super UserApiResult> listener) {
        // The subscription is not kept, so a started delete cannot be cancelled from here.
        authApiDataSource.deleteUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteObserver(listener));
    }
}
