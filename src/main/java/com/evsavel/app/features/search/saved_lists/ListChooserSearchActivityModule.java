/*
 * Declares how the dependencies of the list-chooser search screen are built. SearchPresenter
 * resolves to ListChooserSearchPresenter, SearchSavedTripsInteractor resolves to its
 * implementation, and GetSavedListsInteractor resolves to a GetSavedListsInteractorImpl built from
 * seven collaborators. The two Mapper providers are told apart by @Named. The module's adapter
 * class calls these methods, so the injects list and the complete and library flags here must
 * match the arrays and constructor arguments there.
 */
package com.evsavel.app.features.search.saved_lists;

import android.content.Context;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractorImpl;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

@Module(
        injects = {
                SearchActivity.class,
                ListChooserSearchPresenter.class,
                SearchPresenter.class,
        },
        complete = false,
        library = true)
public class ListChooserSearchActivityModule {

    private Context context;

    public ListChooserSearchActivityModule(Context context) {
        this.context = context;
    }


    // Binding the base type to this presenter means any code that asks for SearchPresenter
    // receives the list-chooser behaviour.
    @Provides SearchPresenter providesBaseSearchPresenter(ListChooserSearchPresenter presenter) {
        return presenter;
    }

    // The @Named values on these two parameters must equal those on providesProfileListMapper and
    // providesRealmListMapper, or the qualified keys will not resolve.
    @Provides GetSavedListsInteractor providesGetSavedListsInteractor(MainThread mainThread, ThreadExecutor executor, UserAccountsRepository userAccountsRepository,
                                                                      SavedListsRepository savedListsRepository, ListRepository listRepository,
                                                                      @Named("ProfileListViewModelToListTripItemMapper") Mapper profileListMapper,
                                                                      @Named("RealmListMapper") Mapper realmListMapper) {
        return new GetSavedListsInteractorImpl(mainThread, executor, userAccountsRepository,
                savedListsRepository, listRepository, profileListMapper, realmListMapper);
    }

    // Hands back the injected implementation as the interface; no new object is built here.
    @Provides SearchSavedTripsInteractor providesSearchSavedTripsInteractor(SearchSavedTripsInteractorImpl savedTripsLoadTask) {
        return savedTripsLoadTask;
    }

    @Named("ProfileListViewModelToListTripItemMapper")
    @Provides Mapper providesProfileListMapper(ProfileListViewModelToListTripItemMapper mapper) {
        return mapper;
    }

    @Named("RealmListMapper")
    @Provides Mapper providesRealmListMapper(SavedListsRealmToListTripItemMapper mapper) {
        return mapper;
    }
}
