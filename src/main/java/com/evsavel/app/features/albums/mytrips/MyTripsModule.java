/*
 * Binds six interfaces for the trips list to their Impl classes. Each provides method returns its
 * argument unchanged, so whatever the graph builds for the Impl is what gets injected under the
 * interface. complete = false lets the Impl bindings come from outside this module, and library =
 * true keeps any unused method from being reported. The injects list names the three classes whose
 * members this module is meant to fill.
 */
package com.evsavel.app.features.albums.mytrips;

import com.evsavel.app.components.mytrips_progressbar.MytripsProgressbar;
import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification;
import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl;
import com.evsavel.app.ui.fragments.MyTripsFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;

@Module(complete = false, library = true,
        injects = { MytripsProgressbar.class, MyTripsPresenter.class, MyTripsFragment.class })
public class MyTripsModule {

    @Provides
    GetTripsInteractor providesGetTripsInteractor(GetTripsInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    ToggleTripPrivacyInteractor providesToggleTripPrivacyInteractor(
            ToggleTripPrivacyInteractorImpl
                    interactor) {
        return interactor;
    }

    // Returns a notification type rather than an interactor, but it follows the same pass-through
    // pattern.
    @Provides
    DeleteAllTripsNotification providesDeleteAllTripsNotification(
            DeleteAllTripsNotificationImpl
                    interactor) {
        return interactor;
    }

    @Provides
    DeleteTripInteractor providesDeleteTripInteractor(DeleteTripInteractorImpl interactor) {
        return interactor;
    }

    // Shares its name with a method on AlbumsActivityModule that returns ResumeAllTripsInteractor;
    // the return types differ, so the two bind distinct keys.
    @Provides
    ResumeTripInteractor providesResumeTripInteractor(ResumeTripInteractorImpl
                                                              interactor) {
        return interactor;
    }

    @Provides
    PauseTripInteractor providesPauseTripInteractor(PauseTripInteractorImpl
                                                            interactor) {
        return interactor;
    }
}
