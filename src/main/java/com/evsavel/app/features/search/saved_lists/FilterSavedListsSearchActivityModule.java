/*
 * Supplies the saved-lists search screen's dependencies to a Dagger 1 object graph. The
 * SearchPresenter role is filled by a FilterSavedListsSearchPresenter, two Mapper bindings are
 * kept apart by @Named qualifiers, and the saved-lists interactor is built from the threads, the
 * repositories and both mappers. The module is declared incomplete and a library, so bindings such
 * as the repositories, the executors and the concrete mapper classes must come from other modules
 * in the same graph.
 */
package com.evsavel.app.features.search.saved_lists;

import android.content.Context;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractorImpl;
import com.evsavel.app.data.accounts.UserAccountsRepository;

@dagger.Module(
        complete = false,
        library = true,
        injects = {
                SearchActivity.class,
                FilterSavedListsSearchPresenter.class,
                SearchPresenter.class
        }
)
public class FilterSavedListsSearchActivityModule {

    private Context context;

    public FilterSavedListsSearchActivityModule(Context context) {
        this.context = context;
    }

    // Returns the injected presenter unchanged, so any request for SearchPresenter in this graph
    // receives a FilterSavedListsSearchPresenter built by its own inject adapter.
    @Provides SearchPresenter providesBaseSearchPresenter(FilterSavedListsSearchPresenter presenter) {
        return presenter;
    }

    // The qualifier string must match the @Named on providesGetSavedListsInteractor's parameter
    // exactly; without the qualifiers both Mapper methods would claim the same key.
    @Provides
    @Named("RealmListMapper")
    Mapper providesRealmListMapper(SavedListsRealmToListTripItemMapper mapper) {
        return mapper;
    }

    @Provides
    @Named("ProfileListViewModelToListTripItemMapper")
    Mapper providesProfileListMapper(ProfileListViewModelToListTripItemMapper mapper) {
        return mapper;
    }

    // Builds a new GetSavedListsInteractorImpl on every request, since there is no @Singleton; the
    // profile mapper is passed before the realm mapper, matching the constructor order.
    @Provides
    GetSavedListsInteractor providesGetSavedListsInteractor(MainThread mainThread, BackgroundExecutor threadExecutor, UserAccountsRepository userAccountsRepository, SavedListsRepository savedListsRepository, ListRepository listRepository, @Named("ProfileListViewModelToListTripItemMapper") Mapper profileListViewModelMapper, @Named("RealmListMapper") Mapper realmListTripItemMapper) {
        return new GetSavedListsInteractorImpl(mainThread, threadExecutor, userAccountsRepository, savedListsRepository, listRepository, profileListViewModelMapper, realmListTripItemMapper);
    }

    // Exposes the concrete SearchSavedTripsInteractorImpl under its interface type, which is the
    // key the presenter's inject adapter asks for.
    @Provides
    SearchSavedTripsInteractor providesSearchSavedTripsInteractor(SearchSavedTripsInteractorImpl savedTripsLoadTask) {
        return savedTripsLoadTask;
    }
}
