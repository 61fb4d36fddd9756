/*
 * Dagger module for the cities search, read through SearchCitiesModule$$ModuleAdapter. It binds
 * SearchPresenter to CitiesSearchPresenter and GetMultiSearcherInteractor to
 * GetMultiSearcherInteractorImpl by returning each argument as it comes. It lists SearchActivity
 * and both presenter types as the classes the graph may inject. Dependencies it does not declare
 * must come from another module in the graph.
 */
package com.evsavel.app.ui.search;

import android.content.Context;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;

/**
 * The search screen's bindings for this search type: its presenter is {@link CitiesSearchPresenter} and places are
 * found through the multisearcher.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                SearchActivity.class,
                CitiesSearchPresenter.class,
                SearchPresenter.class
        }
)
public class SearchCitiesModule {

    private final Context context;

    public SearchCitiesModule(Context context) {
        this.context = context;
    }

    @Provides
    SearchPresenter providesSearchPresenter(CitiesSearchPresenter presenter) {
        return presenter;
    }

    @Provides
    GetMultiSearcherInteractor providesMultiSearcherInteractor(GetMultiSearcherInteractorImpl interactor) {
        return interactor;
    }
}
