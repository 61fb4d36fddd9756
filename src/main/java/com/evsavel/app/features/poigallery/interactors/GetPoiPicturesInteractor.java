/*
 * Contract only: a place id and a viewing user id go in, and the pictures are reported through the
 * untyped callback.
 */
package com.evsavel.app.features.poigallery.interactors;

import unnamed.InteractorCallback;

/**
 * Loads the pictures of a place (up to 1000), as seen by the given user.
 */
public interface GetPoiPicturesInteractor {

  void execute(String poiId, String userId, InteractorCallback callback);
}
