/*
 * Saves a trip's experience text for one point of interest on the executor and reports the outcome
 * through a callback. dismiss stores the request in fields and queues this object on the executor.
 * run first lets the base classes invalidate the trip's preview cache and mark the point as
 * modified. It then writes the text through EditTripRepository and posts onAccepted or onRejected
 * via mainThread. The getters give the base classes the trip id, the single modified point id and
 * the injected repositories.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import unnamed.ContextualException;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class WriteExperienceInteractorImpl
    extends EditPoiBaseInteractor
    implements WriteExperienceInteractor {

    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;
    @Inject PreviewRepository previewRepository;
    @Inject EditTripRepository repository;
    @Inject TripsDataSource tripsDataSource;

    /**
     * These four fields carry one request from dismiss to run, so a second dismiss before run
     * executes replaces the earlier values.
     */
    private String tripId;
    private String poiId;
    private String experienceText;
    private DismissActionCallback callback;

    @Inject public WriteExperienceInteractorImpl() {}

    @Override
    public void dismiss(
        String tripId,
        String poiId,
        String experienceText,
        DismissActionCallback callback) {

        this.tripId = tripId;
        this.poiId = poiId;
        this.experienceText = experienceText;
        this.callback = callback;

        executor.execute(this);
    }

    @Override
    public void run() {
        // Cache invalidation and marking the point as modified happen here, before the write, so
        // they take effect even when the write then fails. If the trip id or preview repository is
        // null, this throws IllegalArgumentException, and no write happens and no callback is
        // posted.
        super.run();

        try {
            repository.writeExperience(tripId, poiId, experienceText);
            notifySuccess();
        } catch (ContextualException e) {
            notifyFailure();
        }
    }

    private void notifyFailure() {
        // The callback is posted through mainThread rather than called directly on the executor
        // thread that ran run.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onRejected();
            }
        });
    }

    private void notifySuccess() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onAccepted();
            }
        });
    }

    @Override
    public Collection<String> getModifiedPoiIds() {
        // Exactly one id, the point passed to dismiss, is reported for marking.
        return Collections.singletonList(poiId);
    }

    @Override
    public TripsDataSource getTripsDatasource() {
        return tripsDataSource;
    }

    @Override
    public PreviewRepository getPreviewRepository() {
        return previewRepository;
    }

    @Override
    public String getTripId() {
        return tripId;
    }
}
