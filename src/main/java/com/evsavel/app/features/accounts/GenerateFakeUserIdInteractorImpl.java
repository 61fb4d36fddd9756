/*
 * Fetches a placeholder user id from the API off the caller's thread. generateFakeUserId stores
 * the listener and hands this Runnable to the executor. run then passes the id to onSuccess, or
 * logs an ApiException and calls onError. Callbacks run on the executor's thread, with no hand-off
 * to a main thread.
 */
package com.evsavel.app.features.accounts;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.ErrorLogger;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GenerateFakeUserIdInteractorImpl implements GenerateFakeUserIdInteractor {

  @Inject
  ThreadExecutor            executor;
  @Inject
  TripsDataSource           tripsDataSource;
  @Inject @Named("ApplicationContext")
  Context                   context;
  private Callback loginListener;

  @Inject
  public GenerateFakeUserIdInteractorImpl() {
  }

  @Override
  public void generateFakeUserId(Callback listener) {
    // This is one shared field, so a second call before run finishes also redirects the first
    // run's result.
    this.loginListener = listener;
    this.executor.execute(this);
  }

  @Override
  public void run() {
    try {
      String userId = ApiRequestsV2.getFakeUserId(context);
      notifySuccess(userId);
    } catch (ApiException e) {
      ErrorLogger.log(e);
      notifyError();
    }
  }

  private void notifySuccess(final String userId) {
    this.loginListener.onSuccess(userId);
  }

  private void notifyError() {
    this.loginListener.onError();
  }

}
