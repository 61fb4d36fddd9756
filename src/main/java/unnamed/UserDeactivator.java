package unnamed;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class UserDeactivator {

    private final AuthApiDataSource authApiDataSource;

    @Inject
    public UserDeactivator(AuthApiDataSource authApiDataSource) {
        this.authApiDataSource = authApiDataSource;
    }

    /**
     * The request runs on the IO scheduler and the listener is called on the Android main thread.
     */
    public final void deactivate(String userId, ResultDataListener<? super UserApiResult> listener) {
        authApiDataSource.deactivateUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeactivateObserver(listener));
    }
}
