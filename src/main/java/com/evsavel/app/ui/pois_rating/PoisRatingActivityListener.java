/*
 * Two argument-less callbacks with no results that the host calls into.
 */
package com.evsavel.app.ui.pois_rating;

/**
 * What the hosting activity forwards to the rating fragment.
 */
public interface PoisRatingActivityListener {

  void onBackPressed();

  void onToolbarClicked();
}
