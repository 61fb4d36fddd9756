/*
 * Asks the server to remove camera data for the current user and reports the Boolean outcome to a
 * listener.
 */
package com.evsavel.app.ui.permissions.profile;

import javax.inject.Inject;

import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.permissions.UserPermissionsApiDataSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RemoveCameraData {
    private final UserAccountsRepository userAccountsRepository;
    private final UserPermissionsApiDataSource apiDataSource;

    @Inject
    public RemoveCameraData(UserAccountsRepository userAccountsRepository,
                            UserPermissionsApiDataSource apiDataSource) {
        this.userAccountsRepository = userAccountsRepository;
        this.apiDataSource = apiDataSource;
    }

    public final void execute(DataListener<? super Boolean> dataListener) {
        // The user id is read on the calling thread as soon as execute runs. The request then runs
        // on the io scheduler, and results arrive on the Android main thread, where the
        // presenter's listener updates the view.
        apiDataSource.removeCamera(userAccountsRepository.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoveCameraData$execute$1(dataListener));
    }
}
