/*
 * Tells Dagger which concrete class stands behind three interfaces used by ListCategoryPresenter.
 * Each @Provides method receives the implementation and returns it unchanged as the interface. The
 * module is incomplete and a library, so the concrete classes must be resolvable elsewhere in the
 * graph.
 */
package com.evsavel.app.features.lists.listCategory;

import com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractorImpl;

import dagger.Provides;

import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractorImpl;
import com.evsavel.app.domain.tours.GetToursByLocationId;
import com.evsavel.app.domain.tours.GetToursByLocationOrStarModule;
import com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor;

@dagger.Module(
    complete = false,
    library = true,
    injects = {
        ListCategoryPresenter.class
    }) public class ListCategoryModule {
  // No wrapping happens: the returned interface and the argument are the same object.
  @Provides GetToursByLocationId provideGetToursByLocationId(
      GetToursByLocationOrStarModule getToursByLocationOrStarModule) {
    return getToursByLocationOrStarModule;
  }

  @Provides DeleteDownloadedListInteractor provideDeleteListInteractor(
      DeleteDownloadedListInteractorImpl doDeleteListInteractor) {
    return doDeleteListInteractor;
  }

  @Provides MovePoiToSavedTripInteractor provideMovePoiToSavedTripInteractor(
      MovePoiToSavedTripInteractorImpl movePoiToSavedTripInteractorImpl) {
    return movePoiToSavedTripInteractorImpl;
  }

}
