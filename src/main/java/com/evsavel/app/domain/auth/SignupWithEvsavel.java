package com.evsavel.app.domain.auth;

import com.evsavel.app.data.auth.model.UserLogedResource;

import javax.inject.Inject;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.ui.listener.DataListener;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J,\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\b2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/evsavel/app/domain/auth/SignupWithEvsavel;", "", "authApiDataSource", "Lcom/evsavel/app/data/auth/AuthApiDataSource;", "(Lcom/evsavel/app/data/auth/AuthApiDataSource;)V", "signUp", "", "name", "", "email", "password", "listener", "Lcom/evsavel/app/ui/listener/DataListener;", "Lcom/evsavel/app/data/auth/model/UserLogedResource;", "ExampleApp_partnerRelease"})
public final class SignupWithEvsavel {
    private final AuthApiDataSource authApiDataSource;

    @Inject
    public SignupWithEvsavel(AuthApiDataSource authApiDataSource) {
        Intrinsics.checkParameterIsNotNull(authApiDataSource, "authApiDataSource");
        this.authApiDataSource = authApiDataSource;
    }

    public final void signUp(String name, String email, String password, DataListener<? super UserLogedResource> listener) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.authApiDataSource.signUp(name, email, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((SingleObserver) new SignUpObserver(listener));
    }
}
