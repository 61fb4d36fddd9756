/*
 * Sends a rating through PoisApiDatasource on the thread executor. ratePoi returns at once, and
 * there is no callback: a GenericException is only logged.
 */
package com.evsavel.app.domain.pois_rating.detail;

import unnamed.ErrorLogger;
import unnamed.GenericException;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.evsavel.app.datasources.PoisApiDatasource;

import javax.inject.Inject;

/**
 * Stores the arguments in fields and rates on the executor thread, so overlapping ratePoi calls on
 * one instance can share values.
 */
public final class RatingPoiImpl implements Interactor, RatingPoi {
  private final ThreadExecutor threadExecutor;
  private final PoisApiDatasource apiDatasource;
  /**
   * Written by ratePoi and read by run; they are not final because each call replaces them.
   */
  private long rating;
  private long poiId;
  private final UserAccountsRepository repository;

  @Inject public RatingPoiImpl(ThreadExecutor threadExecutor, PoisApiDatasource apiDatasource,
      UserAccountsRepository repository) {
    this.threadExecutor = threadExecutor;
    this.apiDatasource = apiDatasource;
    this.repository = repository;
  }

  @Override public void ratePoi(long rating, long poiId) {
    this.rating = rating;
    this.poiId = poiId;

    this.threadExecutor.run(this);
  }

  @Override public void run() {
    try {
      // The user is read when run executes, so the user logged in at send time is the one who
      // rates.
      String userId = this.repository.getCurrentUser().user.id;
      // The current user's id must be numeric; otherwise Long.parseLong throws
      // NumberFormatException, which the catch below does not handle.
      this.apiDatasource.ratePoi(this.rating, Long.parseLong(userId), this.poiId);
    } catch (GenericException e) {
      ErrorLogger.log(e);
    }
  }
}
