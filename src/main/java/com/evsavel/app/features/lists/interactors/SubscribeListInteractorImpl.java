/*
 * Runs a list subscription request off the calling thread and reports the outcome on the main
 * thread. subscribe stores its arguments in fields and hands this object to the injected
 * ThreadExecutor. run then calls ApiRequestsV2.subscribeList and posts onSuccess, or logs the
 * ApiException and posts onError with code 0. Injection must have filled context, executor and
 * mainThread before subscribe is called.
 */
package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class SubscribeListInteractorImpl implements Interactor, SubscribeListInteractor {

  @Inject @Named("ApplicationContext") Context context;
  @Inject ThreadExecutor executor;
  @Inject MainThread mainThread;

  private SubscribeListInteractor.Callback callback;
  private String listId;
  private String listOwnerId;

  @Inject
  public SubscribeListInteractorImpl() {
  }

  /**
   * Each call overwrites the three stored arguments, so the background run reads whatever the
   * latest call left in the fields.
   */
  @Override public void subscribe(String listId, String listOwnerId, Callback callback) {
    this.listId = listId;
    this.listOwnerId = listOwnerId;
    this.callback = callback;
    this.executor.execute(this);
  }

  @Override public void run() {
    try {
      ApiRequestsV2.subscribeList(context, listId, listOwnerId);
      notifySuccess();
    } catch (ApiException exception) {
      ErrorLogger.log(exception);
      // The error code is always 0 here, so the callback cannot tell failures apart.
      notifyError(0);
    }
  }

  private void notifySuccess() {
    this.mainThread.post(() -> {
      callback.onSuccess();
    });
  }

  private void notifyError(final int errorMsg) {
    this.mainThread.post(() -> {
      callback.onError(errorMsg);
    });
  }
}
