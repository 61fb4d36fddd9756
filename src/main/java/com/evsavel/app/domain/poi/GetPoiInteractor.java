/*
 * Declares the single-place load as an Interactor; execute takes the place id, a version string
 * and the callback for the result.
 */
package com.evsavel.app.domain.poi;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.model.Poi;

import unnamed.InteractorCallback;

/**
 * Loads one place (POI) by id, from the network or, offline, from saved lists and the disk cache.
 */
public interface GetPoiInteractor extends Interactor {
    void execute(String poiId, String version, InteractorCallback<Poi> callback);
}
