/*
 * Tells the server, on a worker thread, that a trip was published by the current user. track
 * stores the trip id and queues this Runnable, and run passes the current account's user id with
 * that trip id to ApiRequestsV2.notifyPublished.
 */
package com.evsavel.app.features.trips.usertrips;

import android.content.Context;

import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.GenericException;

public class NotifyWhenTripFinishImpl implements Interactor, NotifyWhenTripFinish {

  @Inject ThreadExecutor executor;
  @Inject MainThread mainThread;
  @Inject UserAccountsRepository userAccountsRepository;

  @Inject @Named("ApplicationContext") Context context;

  private String tripId;

  @Override public void run() {
    try {
      // If getCurrentAccount throws GenericException, the request is skipped and the failure is
      // swallowed, because there is no callback to report to.
      String userId = this.userAccountsRepository.getCurrentAccount().user.id;
      ApiRequestsV2.notifyPublished(this.context, this.tripId, userId);
    } catch (GenericException ignored) {
    }
  }

  @Override public void track(String tripId) {
    this.tripId = tripId;
    this.executor.execute(this);
  }
}
