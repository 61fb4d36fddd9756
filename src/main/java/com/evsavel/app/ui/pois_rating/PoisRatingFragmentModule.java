/*
 * Binds the rating stack's three domain interfaces to their Impl classes, each provider returning
 * the injected instance as the interface. Because the module is incomplete and a library, the Impl
 * classes and the presenter's other dependencies may come from elsewhere in the graph.
 */
package com.evsavel.app.ui.pois_rating;

import com.evsavel.app.domain.pois_rating.DeleteStoredPoi;
import com.evsavel.app.domain.pois_rating.DeleteStoredPoiImpl;
import com.evsavel.app.domain.pois_rating.GetCityPois;
import com.evsavel.app.domain.pois_rating.GetCityPoisImpl;
import com.evsavel.app.domain.pois_rating.GetPoisCarousel;
import com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl;

import dagger.Module;
import dagger.Provides;

/**
 * The rating stack's own graph: its presenter and the interactors that load and drop its pois.
 */
@Module(injects = {
    PoisRatingFragment.class,
    PoisRatingPresenter.class
}, complete = false, library = true)
public class PoisRatingFragmentModule {

  // The Impl comes in already built by the graph; swapping in another implementation only means
  // changing this parameter type.
  @Provides GetPoisCarousel providesGetPoisCarousel(GetPoisCarouselImpl interactor) {
    return interactor;
  }

  @Provides GetCityPois providesGetCityPois(GetCityPoisImpl interactor) {
    return interactor;
  }

  @Provides DeleteStoredPoi providesDeleteStoredPoi(DeleteStoredPoiImpl interactor) {
    return interactor;
  }
}
