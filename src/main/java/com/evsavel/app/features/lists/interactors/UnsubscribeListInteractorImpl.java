/*
 * Runs a list unsubscription request on the injected ThreadExecutor and reports back on the main
 * thread. unsubscribe stores the list id, owner id and callback, then queues this object. run
 * calls ApiRequests.unsubscribeList and posts onSuccess, or logs the ApiException and posts
 * onError with code 0. Callbacks always arrive through mainThread.post, never on the worker
 * thread.
 */
package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import com.evsavel.app.requests.ApiRequests;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class UnsubscribeListInteractorImpl implements Interactor, UnsubscribeListInteractor {

  @Inject @Named("ApplicationContext") Context context;
  @Inject ThreadExecutor executor;
  @Inject MainThread mainThread;

  private String listId;
  private String listOwnerId;

  private Callback callback;

  @Inject
  public UnsubscribeListInteractorImpl() {

  }

  /**
   * Arguments live in fields rather than being captured, so a second call before the first run
   * starts replaces them.
   */
  @Override public void unsubscribe(String listId, String listOwnerId, Callback callback) {
    this.listId = listId;
    this.listOwnerId = listOwnerId;
    this.callback = callback;
    this.executor.execute(this);
  }

  @Override public void run() {
    try {
      ApiRequests.unsubscribeList(context, listId, listOwnerId);
      notifySuccess();
    } catch (ApiException exception) {
      ErrorLogger.log(exception);
      notifyError(0);
    }
  }

  private void notifySuccess() {
    this.mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onSuccess();
      }
    });
  }

  /**
   * errorMsg is final so the anonymous Runnable can capture it for the later main-thread call.
   */
  private void notifyError(final int errorMsg) {
    this.mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onError(errorMsg);
      }
    });
  }
}
