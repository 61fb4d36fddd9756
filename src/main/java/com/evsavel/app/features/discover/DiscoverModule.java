/*
 * Dagger module for the discover screen and its presenter, binding the PurgePois and
 * SavePoiInteractor interfaces to their injected implementations.
 */
package com.evsavel.app.features.discover;

import com.evsavel.app.features.my_pois.interactors.PurgePoisImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;

import dagger.Provides;

import com.evsavel.app.features.my_pois.interactors.PurgePois;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;

/**
 * complete = false lets this module rely on bindings from other modules, and library = true allows
 * its provides methods to go unused.
 */
@dagger.Module(
        library = true,
        complete = false,
        injects = {
                DiscoverFragment.class,
                DiscoverPresenter.class
        }
)
public class DiscoverModule {

    @Provides
    PurgePois providesPurgePois(PurgePoisImpl imp) {
        return imp;
    }

    @Provides
    SavePoiInteractor providesSavePoiInteractor(SavePoiInteractorImpl impl) {
        return impl;
    }

}
