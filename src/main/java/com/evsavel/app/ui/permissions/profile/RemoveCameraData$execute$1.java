/*
 * Relays the outcome of a single camera-removal call to a DataListener, handing over the
 * resource's data on success.
 */
package com.evsavel.app.ui.permissions.profile;

import com.evsavel.app.data.permissions.model.RemoveCameraResource;

import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.domain.rx.SingleAbstractObserver;

/**
 * Observer for {@link RemoveCameraResource} that forwards the outcome to a {@link DataListener}.
 */
public final class RemoveCameraData$execute$1 extends SingleAbstractObserver<RemoveCameraResource> {
    final DataListener dataListener;

    RemoveCameraData$execute$1(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public void onSuccess(RemoveCameraResource result) {
        dataListener.onSuccess(result.getData());
    }

    @Override
    public void onError(Throwable error) {
        // The Throwable is dropped, so the listener only learns that the call failed.
        dataListener.onError();
    }
}
