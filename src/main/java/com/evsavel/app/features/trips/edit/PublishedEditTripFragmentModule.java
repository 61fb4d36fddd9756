package com.evsavel.app.features.trips.edit;

import com.evsavel.app.ui.fragments.EditTripFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.ui.adapter.PublishedEditTripAdapter;

/**
 * Incomplete library module; the adapter it returns must already be bound elsewhere.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                EditTripFragment.class,
                EditTripPresenter.class,
                PublishedEditTripAdapter.class
        }
)
public class PublishedEditTripFragmentModule {


    // Passes through the injected adapter under its own type so fragment-level graphs can resolve
    // it.
    @Provides
    public PublishedEditTripAdapter providePublishedTripAdapter(PublishedEditTripAdapter adapter) {
        return adapter;
    }

}
