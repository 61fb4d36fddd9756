/*
 * Tells the graph how to meet the inspirator filter screen's dependencies. Each of the five
 * interactor interfaces resolves to the implementation the graph supplies, returned unchanged. The
 * screen also gets an unqualified Context and a GeoUtils, both made from the context named
 * ApplicationContext. The module is incomplete, so the implementations, the named context and
 * LocationComponent must come from the graph it is added to.
 */
package com.evsavel.app.ui.inspirator.filters;

import android.content.Context;

import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.domain.inspirator.GetDestinationsByColorInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByColorInteractorImpl;
import com.evsavel.app.domain.inspirator.GetDestinationsByContinentInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByContinentInteractorImpl;
import com.evsavel.app.domain.inspirator.GetDestinationsByDateInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByDateInteractorImpl;
import com.evsavel.app.domain.inspirator.GetDestinationsByDistanceInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByDistanceInteractorImpl;
import com.evsavel.app.domain.inspirator.GetDestinationsByTypeInteractor;
import com.evsavel.app.domain.inspirator.GetDestinationsByTypeInteractorImpl;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Scoped module of the inspirator's filter screen: the fragment, its presenter and the five
 * interactors behind the filters, each bound to its implementation.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                InspiratorFilterFragment.class,
                InspiratorFilterPresenter.class
        }
)
public class InspiratorFilterModule {

    // Each interface method returns its argument, so how an interactor is built and how long it
    // lives follow its Impl binding.
    @Provides
    GetDestinationsByColorInteractor provideByColor(GetDestinationsByColorInteractorImpl impl) {
        return impl;
    }

    @Provides
    GetDestinationsByContinentInteractor provideByContinent(GetDestinationsByContinentInteractorImpl impl) {
        return impl;
    }

    @Provides
    GetDestinationsByDateInteractor provideByDate(GetDestinationsByDateInteractorImpl impl) {
        return impl;
    }

    @Provides
    GetDestinationsByDistanceInteractor provideByDistance(GetDestinationsByDistanceInteractorImpl impl) {
        return impl;
    }

    @Provides
    GetDestinationsByTypeInteractor provideByType(GetDestinationsByTypeInteractorImpl impl) {
        return impl;
    }

    // DestinationContentMapper's adapter asks for an unqualified Context: the application's.
    @Provides
    Context provideContext(@Named("ApplicationContext") Context context) {
        // It returns the very object it receives, so both Context keys yield the same application
        // context.
        return context;
    }

    // GeoUtils has no @Inject constructor; the distance interactor's adapter asks for it.
    @Provides
    GeoUtils provideGeoUtils(@Named("ApplicationContext") Context context) {
        // Nothing is cached, so each request for GeoUtils builds a new one.
        return new GeoUtils(context);
    }
}
