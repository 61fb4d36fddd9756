/*
 * The server's reply is held until the account has been stored and is then passed to the listener
 * unchanged; the user and id given to onLoggedIn are not forwarded. The same email and password go
 * both to the server and to saveUserDataInteractor. The listener's onError carries no detail, so a
 * refused login, a storage error and a cancelled save look the same.
 */
package com.evsavel.app.domain.auth;

import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.domain.rx.SingleAbstractObserver;
import com.evsavel.app.features.accounts.evsavel.login.interactors.SaveUserDataInteractorImpl;
import com.evsavel.app.model.User;
import com.evsavel.app.ui.listener.DataListener;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.LoginCallback;

/**
 * Logs in with the app's own account: the server checks the credentials (on the IO scheduler),
 * then the user's data is fetched and stored as the current account, and the listener hears the
 * result on the main thread. A refused login, or a failure to store the account, is onError.
 */
public final class LoginWithEvsavel {

    private final AuthApiDataSource authApiDataSource;
    private final SaveUserDataInteractorImpl saveUserDataInteractor;

    @Inject
    public LoginWithEvsavel(AuthApiDataSource authApiDataSource, SaveUserDataInteractorImpl saveUserDataInteractor) {
        this.authApiDataSource = authApiDataSource;
        this.saveUserDataInteractor = saveUserDataInteractor;
    }

    public final void login(final String email, final String password,
                            final DataListener<? super UserLogedResource> listener) {
        authApiDataSource.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleAbstractObserver<UserLogedResource>() {
                    @Override
                    public void onSuccess(final UserLogedResource result) {
                        // Storing starts only after the server has accepted the login, so a
                        // refused login never reaches saveUserDataInteractor.
                        saveUserDataInteractor.execute(email, password, new LoginCallback() {
                            @Override
                            public void onLoggedIn(User user, String userId) {
                                // Which thread this runs on depends on saveUserDataInteractor, not
                                // on the observeOn above.
                                listener.onSuccess(result);
                            }

                            @Override
                            public void onError(String message) {
                                listener.onError();
                            }

                            @Override
                            public void onCancelled() {
                                listener.onError();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The Throwable is dropped; only the fact of failure reaches the listener.
                        listener.onError();
                    }
                });
    }
}
