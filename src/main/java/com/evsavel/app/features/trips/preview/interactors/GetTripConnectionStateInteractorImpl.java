/*
 * Works out a trip's save state from the cloud-state result, Wi-Fi and queued messages.
 * requestSave records the trip id and listener and queues this object on the executor. run then
 * registers a listener with the cloud-state interactor, and that result chooses the branch. When
 * the cloud result is true, Wi-Fi or an empty queue gives ALREADY_SAVED and queued messages give
 * READY_TO_SAVE. When it is false, the network-state interactor is asked, and a false answer gives
 * WIFI_NOT_AVAILABLE. Nothing here posts to a main thread, so the listener runs on whatever thread
 * the two interactors call back on.
 */
package com.evsavel.app.features.trips.preview.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.features.albums.mytrips.interactors.GetCloudStateInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.GetNetworkStateInteractor;
import com.evsavel.app.utils.NetworkUtils;

public class GetTripConnectionStateInteractorImpl implements Interactor, GetTripConnectionStateInteractor {

    private String tripId;
    private SaveStateCallback listener;

    @Inject
    @Named("ApplicationContext")
    Context context;
    @Inject
    ThreadExecutor executor;
    @Inject
    PollingMessageDataSource pollingMessageDataSource;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    GetNetworkStateInteractor getNetworkStateInteractor;
    @Inject
    GetCloudStateInteractor getCloudStateInteractor;

    @Inject
    public GetTripConnectionStateInteractorImpl() {
    }

    @Override
    public void requestSave(String id, SaveStateCallback callback) {
        // Both fields are read later by the listeners inside run, so a new request made before
        // those fire changes which trip and listener they use.
        this.tripId= id;
        this.listener = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        this.getCloudStateInteractor.setResultListener(new GetCloudStateInteractor.SwitchListener() {
            @Override
            public void onResult(boolean result) {
                if(result) {
                    if(NetworkUtils.isWifiConnected(context)) {
                        listener.onSaveStateChanged(SaveState.ALREADY_SAVED);
                    } else {
                        // Even one queued message for the trip counts as READY_TO_SAVE, and an
                        // empty list gives ALREADY_SAVED.
                        if(pollingMessageDataSource.loadQueuedByTrip(tripId).size() > 0) {
                            listener.onSaveStateChanged(SaveState.READY_TO_SAVE);
                        } else {
                            listener.onSaveStateChanged(SaveState.ALREADY_SAVED);
                        }
                    }
                } else {
                    getNetworkStateInteractor.setResultListener(new GetNetworkStateInteractor.ToggleListener() {
                        @Override
                        public void onResult(boolean result) {
                            if(result) {
                                if(pollingMessageDataSource.loadQueuedByTrip(tripId).size() > 0) {
                                    listener.onSaveStateChanged(SaveState.READY_TO_SAVE);
                                } else {
                                    listener.onSaveStateChanged(SaveState.ALREADY_SAVED);
                                }
                            } else {
                                listener.onSaveStateChanged(SaveState.WIFI_NOT_AVAILABLE);
                            }
                        }
                    });
                }
            }
        });
    }
}
