/*
 * Binds five interfaces for the POI rating detail screen to their Impl classes by returning the
 * injected Impl unchanged, and builds ScheduleUserHelpNotification from three injected values.
 */
package com.evsavel.app.features.my_pois.detail;

import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.ui.activities.PoisRatingDetailActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.domain.pois_rating.GetPoiCarouselExperience;
import com.evsavel.app.domain.pois_rating.GetPoiCarouselExperienceImpl;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import com.evsavel.app.features.drafts.SaveDraft;
import com.evsavel.app.features.drafts.SaveDraftImpl;
import com.evsavel.app.domain.pois_rating.ScheduleUserHelpNotification;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * complete = false lets this module depend on bindings it does not declare, such as ThreadExecutor
 * and NotificationsDataSource, which must come from other modules in the same graph; library =
 * true allows providers that no entry point uses.
 */
@Module(injects = {
    PoisRatingDetailActivity.class,
    PoisRatingDetailPresenter.class
}, complete = false, library = true)
public class PoisRatingDetailActivityModule {

  // The returned object is the same instance Dagger resolved for the Impl, so the Impl's scope
  // decides whether it is shared.
  @Provides GetPoiCarouselExperience
  providesGetPoisCarouselPictures(GetPoiCarouselExperienceImpl getPoisCarouselPictures) {
    return getPoisCarouselPictures;
  }

  @Provides PublishPoiInteractor providesPublishPoiInteractor(PublishPoiInteractorImpl publishPoiInteractor) {
    return publishPoiInteractor;
  }

  @Provides RatingPoi providesRatingPoi(RatingPoiImpl ratingPoi) {
    return ratingPoi;
  }

  @Provides SaveDraft providesSaveDraftInteractor(SaveDraftImpl interactor) {
    return interactor;
  }

  @Provides GetPoiInteractor providesGetPoiInteractor(GetPoiInteractorImpl interactor) {
    return interactor;
  }

  // @Named("ApplicationContext") selects the Context bound under that name, not any other Context
  // in the graph.
  @Provides ScheduleUserHelpNotification
      providesUpdateChallenge(ThreadExecutor executor, @Named("ApplicationContext") Context context,
      NotificationsDataSource datasource) {
    // The method has no @Singleton, so a new ScheduleUserHelpNotification is built on every
    // request.
    return new ScheduleUserHelpNotification(executor, context, datasource);
  }
}
