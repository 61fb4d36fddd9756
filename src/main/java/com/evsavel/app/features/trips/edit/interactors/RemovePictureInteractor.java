package com.evsavel.app.features.trips.edit.interactors;

/**
 * Declares no methods.
 */
public interface RemovePictureInteractor {
}
