/*
 * Binds the SavePoiInteractor interface to SavePoiInteractorImpl by returning the injected
 * implementation unchanged. complete = false lets that implementation's binding come from outside
 * this module.
 */
package com.evsavel.app.ui.map;

import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;

@Module(
    injects = {MapActivity.class, MapFragment.class, MapPresenter.class},
    complete = false,
    library = true)
public final class MapActivityModule {
  @Provides
  public final SavePoiInteractor providesSavePoiInteractor(SavePoiInteractorImpl interactor) {
    return interactor;
  }
}
