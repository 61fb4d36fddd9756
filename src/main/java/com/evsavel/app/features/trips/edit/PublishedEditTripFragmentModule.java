/*
 * Binds the EditTripAdapter type to PublishedEditTripAdapter for the edit-trip fragment, its
 * presenter and the adapter. It is an incomplete library module, so the adapter's own dependencies
 * may come from other modules in the graph.
 */
package com.evsavel.app.features.trips.edit;

import com.evsavel.app.ui.fragments.EditTripFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.ui.adapter.EditTripAdapter;
import com.evsavel.app.ui.adapter.PublishedEditTripAdapter;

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


    // Gives the fragment's EditTripAdapter the published adapter, which its own @Inject constructor
    // builds.
    @Provides
    public EditTripAdapter providePublishedTripAdapter(PublishedEditTripAdapter adapter) {
        return adapter;
    }

}
