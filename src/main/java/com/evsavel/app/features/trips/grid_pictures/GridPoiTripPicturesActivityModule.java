/*
 * Supplies the picture-grid screen with its layout manager and interactors. Each interactor
 * provider maps an interface to its implementation class, and one provider builds a three-column
 * grid layout from the context given to the constructor. The module is marked incomplete and a
 * library, so the implementation classes and their own dependencies must be bound elsewhere in the
 * graph. The injects list names the activity, fragment and presenter that draw on these bindings.
 */
package com.evsavel.app.features.trips.grid_pictures;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl;
import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl;
import com.evsavel.app.ui.activities.GridPoiTripPicturesActivity;
import com.evsavel.app.ui.fragments.GridPoiTripPicturesFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractor;
import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import com.evsavel.app.features.trips.grid_pictures.interactors.GetGroupTripPicturesInteractor;
import com.evsavel.app.features.trips.edit.interactors.MovePictureInteractor;

@Module(complete = false, library = true, injects = {
    GridPoiTripPicturesActivity.class,
    GridPoiTripPicturesFragment.class,
    GridPoiTripPicturesPresenter.class
})
public class GridPoiTripPicturesActivityModule {

    // Held for the module's lifetime and used for every GridLayoutManager it creates.
    private final Context context;
    // Fixed span count: every layout manager from this module places items three per row.
    private final int spanCount = 3;

    public GridPoiTripPicturesActivityModule(Context context) {
        this.context = context;
    }

    @Provides GridLayoutManager providesLayoutManager() {

        // No scope annotation is present, so each injection point gets its own manager.
        return new GridLayoutManager(context, spanCount);
    }

    @Provides ChangeStarredPOIPictureInteractor providesChangeStarredPOIPictureInteractor(
        ChangeStarredPOIPictureInteractorImpl interactor) {

        // Returns the injected implementation unchanged, so requests for the interface receive
        // whatever the implementation binding supplies.
        return interactor;
    }

    @Provides DeletePictureInteractor providesDeletePictureInteractor(
        DeletePictureInteractorImpl interactor) {

        // Binds DeletePictureInteractor to DeletePictureInteractorImpl with no extra work.
        return interactor;
    }

    @Provides MovePictureInteractor providesMovePictureInteractor(
        MovePictureInteractorImpl interactor) {

        // Binds MovePictureInteractor to MovePictureInteractorImpl in the same way.
        return interactor;
    }

    @Provides GetGroupTripPicturesInteractor providesGetGroupTripPicturesInteractor(
        GetGroupTripPicturesInteractorImpl interactor) {

        // Binds GetGroupTripPicturesInteractor to its implementation.
        return interactor;
    }

    @Provides GetSingleTripInteractor providesGetTripInteractor(
        GetSingleTripInteractorImpl interactor) {

        // The method name differs from the returned type's name; the binding is keyed by the
        // return type.
        return interactor;
    }
}
