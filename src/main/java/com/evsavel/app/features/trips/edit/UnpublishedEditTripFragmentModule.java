package com.evsavel.app.features.trips.edit;

import com.evsavel.app.ui.fragments.EditTripFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.ui.adapter.EditTripAdapter;
import unnamed.EditTripUnpublishedAdapter;

/**
 * Incomplete library module; the unpublished adapter it returns must already be bound elsewhere.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                EditTripFragment.class,
                EditTripPresenter.class,
                EditTripUnpublishedAdapter.class
        }
)
public class UnpublishedEditTripFragmentModule {

    // Gives the fragment's EditTripAdapter the injected unpublished adapter; the method name is
    // shared with the published module.
    @Provides
    public EditTripAdapter providePublishedTripAdapter(EditTripUnpublishedAdapter adapter) {
        return adapter;
    }

}
