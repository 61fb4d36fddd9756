/*
 * Supplies the grid header picture screen with a four-column GridLayoutManager, built from the
 * Context given to the constructor, and with the GetSingleTripInteractor contract. That interactor
 * is the injected GetSingleTripInteractorImpl, returned unchanged. The module is incomplete and a
 * library, serving the activity, fragment and presenter it lists.
 */
package com.evsavel.app.features.trips.edit;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl;
import com.evsavel.app.ui.activities.GridTripHeaderPictureActivity;
import com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;

@Module(
        complete = false,
        library = true,
        injects = {
                GridTripHeaderPictureActivity.class,
                GridTripHeaderPictureFragment.class,
                GridTripHeaderPicturePresenter.class
        }
)
public class GridTripHeaderPictureActivityModule {

    // Kept for the module's lifetime and used for every layout manager it creates; the caller
    // chooses which Context this is.
    private final Context context;

    public GridTripHeaderPictureActivityModule(Context context) {
        this.context = context;
    }

    @Provides GridLayoutManager providesLayoutManager() {
        // Span count 4 lays items out four per row, so ten items fill rows of 4, 4 and 2; with no
        // scope annotation, each request gets a new manager.
        return new GridLayoutManager(context, 4);
    }

    // Exposes the single-trip interactor under the GetSingleTripInteractor type so the presenter depends on
    // the loader contract rather than the concrete class.
    @Provides GetSingleTripInteractor providesGetTripsInteractor(GetSingleTripInteractorImpl interactor) {
        return interactor;
    }
}
