/*
 * Contract only: a picture id goes in, and the picture's comments are reported through the untyped
 * callback.
 */
package com.evsavel.app.features.poigallery.interactors;

import unnamed.InteractorCallback;

/**
 * Loads the comments of a picture.
 */
public interface GetPictureCommentsInteractor {

  void execute(String pictureId, InteractorCallback callback);
}
