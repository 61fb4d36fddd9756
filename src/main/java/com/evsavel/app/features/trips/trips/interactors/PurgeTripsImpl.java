/*
 * Deletes locally stored trips whose ids the server returns. observe stores the listener and hands
 * this Runnable to the ThreadExecutor. run then reads all local trips, collects their ids, sends
 * them to ApiRequestsV2.checkTrips and deletes each id in the reply through the TripsDataSource.
 * The listener hears onLoggedIn after a pass that finished and onLoggedOut when the remote check
 * failed.
 */
package com.evsavel.app.features.trips.trips.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.requests.ApiRequestsV2;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ContextualException;
import unnamed.ErrorLogger;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.base.executor.ThreadExecutor;

public class PurgeTripsImpl implements Interactor, PurgeTrips {

  @Inject TripsDataSource tripsDatasource;

  @Inject @Named("ApplicationContext") Context context;

  @Inject ThreadExecutor executor;

  /**
   * Set by observe before the task is queued, which is why run can call it directly.
   */
  private LoginStateListener callback;

  @Inject public PurgeTripsImpl() {
  }

  @Override public void run() {
    try {
      ArrayList<AlbumTripItem> localtrips = this.getLocalTrips();
      // With no local trips the remote call is skipped entirely, and the listener still gets
      // onLoggedIn.
      if (localtrips.size() > 0) {
        ArrayList<String> localIds = new ArrayList<>();
        for (int i = 0; i < localtrips.size(); i++) {
          localIds.add(localtrips.get(i).id);
        }
        // Only ids in the returned list are deleted; e.g. local ids [a, b, c] with a reply of [b]
        // deletes b alone.
        ArrayList<String> purgeIds = this.checkTripsRemote(localIds);
        for (int i = 0; i < purgeIds.size(); i++) {
          this.purgeTrip(purgeIds.get(i));
        }
      }
      this.callback.onLoggedIn();
    } catch (ContextualException contextualException) {
      ErrorLogger.log(contextualException);
      this.callback.onLoggedOut();
    }
  }

  @Override public void observe(LoginStateListener callback) {
    this.callback = callback;
    this.executor.execute(this);
  }

  private void purgeTrip(String tripId) {
    this.tripsDatasource.deleteTrip(tripId);
  }

  private ArrayList<String> checkTripsRemote(ArrayList<String> tripIds)
      throws ContextualException {
    try {
      return ApiRequestsV2.checkTrips(context, tripIds);
    } catch (ApiException apiException) {
      // The ApiException becomes a ContextualException so that run's single catch handles it as a
      // failed check, logging it and calling onLoggedOut.
      throw new ContextualException();
    }
  }

  private ArrayList<AlbumTripItem> getLocalTrips() {
    return this.tripsDatasource.getAllTrips();
  }
}
