/*
 * Reads the stored cloud setting on the ThreadExecutor and reports it to a listener.
 * setResultListener saves the listener and schedules run, which reads the preference and calls
 * back directly.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetCloudStateInteractorImpl implements Interactor, GetCloudStateInteractor {

    @Inject
    ThreadExecutor executor;
    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    private SwitchListener listener;

    @Inject
    public GetCloudStateInteractorImpl() {

    }

    @Override
    public void setResultListener(SwitchListener listener) {

        this.listener = listener;
        executor.execute(this);
    }

    @Override
    public void run() {

        // When no "cloud_setting" value is stored, it reads as true.
        boolean state = sharedPreferenceManager.getBoolean("cloud_setting", true);

        // This call is not posted through MainThread, so the listener runs on the executor's
        // thread.
        listener.onResult(state);
    }
}
