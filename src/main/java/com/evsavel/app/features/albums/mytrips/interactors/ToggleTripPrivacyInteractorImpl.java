/*
 * Changes a trip's privacy on the executor thread. toggle keeps the trip, the callback and both
 * flags in fields, queues this object, and run uses them. When the data source reports the trip as
 * published, the server call comes first. An ApiException from that call skips the local write, is
 * logged, and becomes error 11 on the main thread. A trip that is not published is changed only
 * locally.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;

/**
 * Sets a trip private or public. A published trip is published again on the server with the new
 * visibility first; the local row follows only when that worked. The callback gets a copy of the
 * trip with the new flag, or error 11.
 */
public class ToggleTripPrivacyInteractorImpl implements ToggleTripPrivacyInteractor {

    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    @Named("ApplicationContext")
    Context context;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    private AlbumTripItem trip;
    private InteractorCallback<AlbumTripItem> callback;
    private boolean isPrivate;
    private boolean starred;

    @Inject
    public ToggleTripPrivacyInteractorImpl() {
    }

    @Override
    public void toggle(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback, boolean isPrivate, boolean starred) {
        this.trip = trip;
        this.callback = callback;
        this.isPrivate = isPrivate;
        this.starred = starred;
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            if (tripsDataSource.isTripPublished(trip.id)) {
                // starred reaches only this call; the local store is not given it here.
                ApiRequestsV2.publishTrip(context, trip.id, isPrivate, starred);
            }
            // This line is reached only when the server call, if one was made, did not throw.
            tripsDataSource.setTripPrivate(trip.id, isPrivate);
            // The copy carries the new flag, while the caller's item keeps its old one.
            final AlbumTripItem item = new AlbumTripItem(trip);
            item.isPrivate = isPrivate;
            mainThread.post(() -> callback.onSuccess(item));
        } catch (ApiException e) {
            ErrorLogger.log(e);
            mainThread.post(() -> callback.onError(11));
        }
    }
}
