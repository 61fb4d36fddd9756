/*
 * Drives a delayed, cancellable job on the main looper. onAppInBackground (re)arms a single
 * Runnable for REQUEST_DELAY_MS later, and onAppInForeground disarms it. When the Runnable runs,
 * it trims the navigation history through the datasource with the two removal criteria, then asks
 * GetRecommendations to execute.
 */
package com.evsavel.app;

import android.os.Handler;
import android.os.Looper;

import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.RemoveExcedingMaxByFIFOCriteria;
import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.RemoveOutdatedCriteria;
import com.evsavel.app.features.discover.interactors.GetRecommendations;

/**
 * Refreshes the recommendations while the app is in the background, so the discover page has
 * fresh ones on the next visit. When the app goes to the background the navigation history is
 * trimmed (outdated entries, then the oldest beyond the maximum) and the recommendations are
 * requested from it a little later; coming back to the foreground before that cancels the request.
 */
public class RecommendationRequestScheduler {

  /**
   * A return to the foreground within this window means the request never runs: background at 0 ms
   * and foreground at 3000 ms cancels it, while a foreground at 6000 ms comes too late.
   */
  static final long REQUEST_DELAY_MS = 5000;

  private final GetRecommendations getRecommendations;
  private final NavigationHistoryDatasource navigationHistoryDatasource;
  private final RemoveExcedingMaxByFIFOCriteria removeExcedingMaxByFIFOCriteria;
  private final RemoveOutdatedCriteria removeOutdatedCriteria;
  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable request = new Runnable() {
    @Override public void run() {
      // Age goes first, then the size cap, so the FIFO cap counts only the entries young enough to
      // survive.
      navigationHistoryDatasource.removeByCriteria(removeOutdatedCriteria);
      navigationHistoryDatasource.removeByCriteria(removeExcedingMaxByFIFOCriteria);
      getRecommendations.execute();
    }
  };

  public RecommendationRequestScheduler(GetRecommendations getRecommendations,
      NavigationHistoryDatasource navigationHistoryDatasource,
      RemoveExcedingMaxByFIFOCriteria removeExcedingMaxByFIFOCriteria,
      RemoveOutdatedCriteria removeOutdatedCriteria) {
    this.getRecommendations = getRecommendations;
    this.navigationHistoryDatasource = navigationHistoryDatasource;
    this.removeExcedingMaxByFIFOCriteria = removeExcedingMaxByFIFOCriteria;
    this.removeOutdatedCriteria = removeOutdatedCriteria;
  }

  public void onAppInBackground() {
    // Dropping any pending request first keeps at most one queued and restarts the delay on every
    // background event.
    handler.removeCallbacks(request);
    handler.postDelayed(request, REQUEST_DELAY_MS);
  }

  public void onAppInForeground() {
    handler.removeCallbacks(request);
  }
}
