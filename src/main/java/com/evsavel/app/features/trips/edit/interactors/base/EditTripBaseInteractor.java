/*
 * Shared first step of trip edits. run requires the subclass to supply a preview repository and a
 * trip id, and throws IllegalArgumentException if either is null. Otherwise it invalidates that
 * trip's cached preview. Subclasses get this step by calling super.run().
 */
package com.evsavel.app.features.trips.edit.interactors.base;

import com.evsavel.app.features.trips.preview.PreviewRepository;

import com.evsavel.app.base.interactors.Interactor;

public abstract class EditTripBaseInteractor implements Interactor {

    @Override
    public void run() {
        if (getPreviewRepository() == null || getTripId() == null) {
            throw new IllegalArgumentException("You must call initEditTripInteractor() before calling run()!");
        } else {
            invalidatePreviewCache();
        }
    }

    private void invalidatePreviewCache() {
        getPreviewRepository().invalidateCache(getTripId());
    }

    public abstract PreviewRepository getPreviewRepository();

    public abstract String getTripId();
}
