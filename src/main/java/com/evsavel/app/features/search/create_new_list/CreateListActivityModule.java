/*
 * Dagger 1 module that binds SearchPresenter to DestinationSearchPresenter and constructs
 * GetMultiSearcherInteractor itself instead of letting the graph build it.
 */
package com.evsavel.app.features.search.create_new_list;

import android.content.Context;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;

@Module(
    library = true,
    complete = false,
    injects = {
        SearchActivity.class,
        DestinationSearchPresenter.class,
        SearchPresenter.class,
        GetMultiSearcherInteractorImpl.class
    }
)
public class CreateListActivityModule {
    // Kept for providesGetMultiSearcherInteractor, which passes it to every interactor it creates.
    private Context context;

    public CreateListActivityModule(Context context){
        this.context = context;
    }

    @Provides
    GetMultiSearcherInteractor providesGetMultiSearcherInteractor() {
        // Unscoped, so each request creates a new interactor from the string destination and the
        // stored Context, and nothing from the graph is injected into it here.
        return new GetMultiSearcherInteractorImpl("destination", context);
    }

    @Provides
    SearchPresenter providesBaseSearchPresenter(DestinationSearchPresenter destinationPresenter) {
        return destinationPresenter;
    }
}
