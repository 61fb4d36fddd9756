/*
 * Both methods share one signature: an int, then the name, city and rating-bar views, unlike the
 * presenter's openRatingDetailActivity, which takes the rating bar first.
 */
package com.evsavel.app.ui.pois_rating;

import android.view.View;

/**
 * Told by a rating card when it is tapped or its stars change; the views are the card's name, city
 * and rating bar, for the transition to the detail screen.
 */
public interface RatingListener {

  void onRatingBarListener(int value, View poiName, View poiCity, View ratingBar);

  void onClick(int value, View poiName, View poiCity, View ratingBar);
}
