/*
 * An injectable class that holds the AuthApiDataSource given to its constructor and exposes
 * registerDevice, which takes a user id and a listener of RegisterDeviceIdResult or any supertype
 * of it.
 */
package com.evsavel.app.domain.auth;

import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.ui.listener.DataListener;

import com.evsavel.app.model.apiresults.RegisterDeviceIdResult;

import javax.inject.Inject;

public final class RegisterDevice {

    private final AuthApiDataSource authApiDataSource;

    @Inject
    public RegisterDevice(AuthApiDataSource authApiDataSource) {
        this.authApiDataSource = authApiDataSource;
    }

    /**
     * The body is empty, so the listener is never called and no request is made.
     */
    public final void registerDevice(String userId, DataListener<? super RegisterDeviceIdResult> listener) {
    }
}
