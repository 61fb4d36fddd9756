/*
 * Declares the three bindings the albums screen needs, each mapping an interface to its Impl
 * class. Every provides method returns its argument unchanged, so the object injected under the
 * interface is the one the graph built for the Impl. complete = false lets those Impl bindings
 * come from elsewhere in the graph, and library = true keeps unused methods from being reported.
 */
package com.evsavel.app.features.albums;

import com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter;
import com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl;
import com.evsavel.app.components.mytrips_progressbar.MytripsProgressbar;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractorImpl;
import com.evsavel.app.ui.activities.AlbumsActivity;
import com.evsavel.app.ui.fragments.MyTripsFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor;

@Module(complete = false, library = true,
        injects = { AlbumsActivity.class, MytripsProgressbar.class, MyTripsFragment.class })
public class AlbumsActivityModule {

    // Shares its name with a method on MyTripsModule, but this one returns
    // ResumeAllTripsInteractor, so the two register under different keys.
    @Provides
    ResumeAllTripsInteractor providesResumeTripInteractor(ResumeAllTripsInteractorImpl
                                                                  interactor) {
        return interactor;
    }

    @Provides
    PauseAllTripsInteractor providesPauseAllTripInteractor(PauseAllTripsInteractorImpl
                                                                   interactor) {
        return interactor;
    }

    @Provides
    MyTripsProgressbarPresenter providesMyTripsProgressbarPresenter(MyTripsProgressbarPresenterImpl
                                                                            interactor) {
        return interactor;
    }
}
