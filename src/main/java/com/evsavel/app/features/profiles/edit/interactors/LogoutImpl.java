/*
 * Signs the user out on a background thread by clearing account, trip, tracking and permission
 * state, then reports back on the main thread. logout stores the callback and submits this object
 * to the executor, which calls run. run reads the user id before clearing the account, unregisters
 * the device for that id, and resets drafts and local trips. It then switches tracking to
 * anonymous, clears permissions, and on success posts onSuccess(true) followed by onFinnish.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.features.trips.trips.TripsRepository;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.auth.UnregisterDevice;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.GenericException;
import com.evsavel.app.features.profiles.edit.interactors.Logout;

/**
 * Implementation of logout usecase.
 */
public class LogoutImpl implements Interactor, Logout {

    InteractorCallback callback;

    @Inject
    MainThread mainThread;

    @Inject
    ThreadExecutor executor;

    @Inject
    UnregisterDevice unregisterDeviceForNotifications;

    @Inject
    UserAccountsRepository userAccountsRepository;

    @Inject
    TrackingWrapper trackingWrapper;

    @Inject
    PermissionDatasource permissionDatasource;

    @Inject
    TripsRepository tripsRepository;

    @Override
    public void logout(InteractorCallback callback) {
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        try {

            // The id is read here because the next line removes the account it comes from.
            String userId = userAccountsRepository.getUserAccount().user.id;
            userAccountsRepository.clearUserAccount();
            unregisterDeviceForNotifications.unregisterDevice(userId, null);

            // If an earlier step throws GenericException, this and every later clean-up step is
            // skipped.
            tripsRepository.resetDraftsCounter();
            tripsRepository.clearLocalTrips();

            trackingWrapper.trackAsAnonymousUser();
            permissionDatasource.clearPermissions();

            mainThread.post(() -> {
                callback.onSuccess(true);
                callback.onFinnish();
            });

        } catch (GenericException e) {
            // On failure onFinnish is posted to the main thread, and onSuccess is
            // never called.
            ErrorLogger.log(e);
            mainThread.post(() -> callback.onFinnish());
        }
    }
}
