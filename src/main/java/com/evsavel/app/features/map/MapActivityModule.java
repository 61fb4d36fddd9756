package com.evsavel.app.features.map;

import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl;
import com.evsavel.app.ui.activities.MapActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;

/**
 * Only the activity and presenter listed here are injected through this module; complete = false
 * lets bindings it does not declare come from other modules.
 */
@Module(injects = {
    MapActivity.class,
    MapPresenter.class
}, complete = false, library = true)
public class MapActivityModule {
  // The impl is bound as the GetMultiSearcherInteractor, so callers never depend on the concrete class.
  @Provides GetMultiSearcherInteractor providesMultiSearcherInteractor(GetMultiSearcherInteractorImpl multiSearcherInteractor) { return multiSearcherInteractor; }
}
