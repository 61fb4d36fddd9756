/*
 * Dagger module that binds the user-trip interfaces to their Impl classes and builds the preview
 * pager adapter for UserTripActivity and UserTripPresenter. The interface methods return the
 * injected Impl unchanged, and the pager adapter is built from the Context and FragmentManager
 * given to the constructor.
 */
package com.evsavel.app.features.trips.usertrips;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification;
import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractorImpl;
import com.evsavel.app.ui.activities.UserTripActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.ui.adapter.PreviewPagerAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;

/**
 * complete = false lets these bindings and the injected classes rely on bindings from other
 * modules; library = true lets bindings here go unused without failing validation.
 */
@Module(
        injects = {
                UserTripActivity.class,
                UserTripPresenter.class,
        },
        complete = false, library = true
)
public class UserTripActivityModule {

    // Both fields are read on every providesPagerAdapter call, so they must stay valid for as long
    // as the module can provide.
    Context context;
    private final FragmentManager fragmentManager;

    public UserTripActivityModule(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    // Binds the GetUserTripInteractor type to GetUserTripInteractorImpl, which Dagger builds through
    // its own injectable constructor.
    @Provides
    GetUserTripInteractor provideGetUserTripInteractor(GetUserTripInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    DeleteTripInteractor provideDeleteTripInteractor(DeleteTripInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    DeleteAllTripsNotification provideDeleteAllTripsNotification(DeleteAllTripsNotificationImpl interactor) {
        return interactor;
    }

    @Provides
    NotifyWhenTripFinish provideNotifyWhenFinished(NotifyWhenTripFinishImpl interactor) {
        return interactor;
    }

    @Provides
    CheckIfTripCompleted providesCheckIfTripCompleted(CheckIfTripCompletedImpl interactor) {
        return interactor;
    }

    @Provides
    PreviewPagerAdapter providesPagerAdapter() {
        // There is no singleton scope, so each injection point gets its own adapter.
        return new PreviewPagerAdapter(fragmentManager, context);
    }
}
