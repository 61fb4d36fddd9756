/*
 * On success the presenter passes showPois a filtered, possibly empty list; on any load failure it
 * calls showError with no code.
 */
package com.evsavel.app.ui.pois_rating;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.apiresults.PoiCarousel;

import java.util.Collection;

/**
 * The stack of places to rate.
 */
public interface PoisRatingView extends BaseView {

  void showPois(Collection<PoiCarousel> pois);

  void showError();
}
