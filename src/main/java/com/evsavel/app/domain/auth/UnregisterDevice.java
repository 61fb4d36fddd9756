package com.evsavel.app.domain.auth;

import com.evsavel.app.model.apiresults.RegisterDeviceIdResult;

import javax.inject.Inject;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.ui.listener.DataListener;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/evsavel/app/domain/auth/UnregisterDevice;", "", "authApiDataSource", "Lcom/evsavel/app/data/auth/AuthApiDataSource;", "(Lcom/evsavel/app/data/auth/AuthApiDataSource;)V", "unregisterDevice", "", "userId", "", "listener", "Lcom/evsavel/app/ui/listener/DataListener;", "Lcom/evsavel/app/model/apiresults/RegisterDeviceIdResult;", "ExampleApp_partnerRelease"})
public final class UnregisterDevice {
    private final AuthApiDataSource authApiDataSource;

    @Inject
    public UnregisterDevice(AuthApiDataSource authApiDataSource) {
        Intrinsics.checkParameterIsNotNull(authApiDataSource, "authApiDataSource");
        this.authApiDataSource = authApiDataSource;
    }

    // Only validates the user id; no request is made and the listener is never called.
    public final void unregisterDevice(String userId, DataListener<? super RegisterDeviceIdResult> listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
    }
}
