/*
 * Dagger 1 module for the around-me screen. It binds the two interactor interfaces to their
 * implementation classes and builds the map info-window adapter from the Context given at
 * construction.
 */
package com.evsavel.app.features.main.modules;

import android.content.Context;

import com.evsavel.app.features.aroundme.AroundMePresenter;
import com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractorImpl;
import com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractorImpl;
import com.evsavel.app.ui.fragments.AroundMeFragmentV2;

import dagger.Provides;

import com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractor;
import com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractor;
import com.evsavel.app.ui.adapter.AroundMeMapInfoWindowAdapter;

/**
 * complete = false lets bindings needed here, such as the implementation classes, be resolved
 * outside this module. injects lists the classes this module may inject.
 */
@dagger.Module(library = true, complete = false,
        injects = {
                AroundMePresenter.class,
                AroundMeFragmentV2.class,
        }
)
public class AroundMeFragmentModule {

    // Kept for the module's lifetime and passed into every adapter made by
    // providesAroundMeMapInfoWindowAdapter.
    private Context context;

    public AroundMeFragmentModule(Context context){
        this.context = context;
    }

    @Provides
    GetAroundMePlacesInteractor providesGetAroundMePlacesInteractor(GetAroundMePlacesInteractorImpl getAroundMePlacesInteractor) {
        return getAroundMePlacesInteractor;
    }

    @Provides
    GetDistanceDataInteractor providesGetDistanceDataInteractor(GetDistanceDataInteractorImpl getDistanceDataInteractor) {
        return getDistanceDataInteractor;
    }

    @Provides
    AroundMeMapInfoWindowAdapter providesAroundMeMapInfoWindowAdapter(){
        // Nothing is cached, so each request creates a separate adapter that shares the same
        // Context.
        return new AroundMeMapInfoWindowAdapter(context);
    }
}
