/*
 * Checks network availability on the ThreadExecutor and passes the resulting boolean to a
 * listener. setResultListener stores the listener and schedules run.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.utils.NetworkUtils;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetNetworkStateInteractorImpl implements Interactor, GetNetworkStateInteractor {

    /**
     * This must be bound under the ApplicationContext name to match the key the adapter requests.
     */
    @Inject
    @Named("ApplicationContext")
    Context context;
    @Inject
    ThreadExecutor executor;

    private ToggleListener listener;

    @Inject
    public GetNetworkStateInteractorImpl() {

    }

    @Override
    public void setResultListener(ToggleListener listener) {

        this.listener = listener;
        executor.execute(this);
    }

    @Override
    public void run() {

        boolean state = NetworkUtils.isNetworkAvailable(context);

        // The listener is called straight from run, so it runs on the executor's thread rather
        // than through MainThread.
        listener.onResult(state);
    }
}
