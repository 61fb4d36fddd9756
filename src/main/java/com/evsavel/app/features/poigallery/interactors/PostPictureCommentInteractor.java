/*
 * Contract only: takes the place, user, picture and comment text, reports through the untyped
 * callback, and returns nothing directly.
 */
package com.evsavel.app.features.poigallery.interactors;

import unnamed.InteractorCallback;

/**
 * Posts a user's comment on a picture of a place and answers with the picture's comments.
 */
public interface PostPictureCommentInteractor {

  void execute(String poiId, String userId, String pictureId, String content, InteractorCallback callback);
}
