/*
 * Implementations provide only execute; the default loadPictures wraps an InteractorCallback in a
 * SimpleDataListener, so callers can use either style. The wrapper forwards success, the error
 * code and onFinnish one for one, and adds no logic of its own.
 */
package com.evsavel.app.domain.pictures;

import unnamed.InteractorCallback;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.model.PicturesList;

/**
 * Loads the pictures of a destination. The galleries call loadPictures with an InteractorCallback;
 * it hands its arguments on in the same order and answers the callback from the listener.
 */
public interface GetPictures {

  void execute(String destinationId, String section, String level, SimpleDataListener<PicturesList> listener);

  /**
   * The callback has no type argument, so onSuccess receives the PicturesList without a
   * compile-time type check.
   */
  default void loadPictures(String destinationId, String section, String level, final InteractorCallback callback) {
    execute(destinationId, section, level, new SimpleDataListener<PicturesList>() {
      @Override public void onSuccess(PicturesList data) {
        callback.onSuccess(data);
      }

      @Override public void onError(int errorCode) {
        callback.onError(errorCode);
      }

      @Override public void onFinnish() {
        callback.onFinnish();
      }
    });
  }
}
