/*
 * Dagger 1 module wiring the profile lists detail screen. It builds the saved-lists interactors,
 * the presenter that uses them, and three Named Mapper bindings. Those bindings let interactors
 * take plain Mapper parameters while still receiving distinct mapper classes. Executors,
 * repositories, data sources, Router and the tracker are expected from other modules, which
 * complete = false permits.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.core.tracking.EvsavelProfileTracker;
import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.MergedListToListTripItemMapper;
import com.evsavel.app.model.mappers.ProfileListTripItemToProfileListViewModelMapper;
import com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.navigation.Router;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractorImpl;
import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractorImpl;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor;
import unnamed.SaveListItemTask;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractorImpl;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * library = true tolerates bindings nobody consumes. injects lists the classes this module may
 * inject members into and must match INJECTS in ListModule$$ModuleAdapter.
 */
@Module(
  complete = false,
  library = true,
  injects = {
    ProfileRiverDetailActivity.class,
    ProfileRiverListsDetailActivity.class,
    ProfileListsRiverDetailPresenter.class,
    ProfileDetailPresenter.class
  }
)
public class ListModule {

  // The two raw Mapper parameters are told apart only by their Named qualifiers. Swapping them
  // would still compile but hand the interactor the wrong mapper.
  @Provides GetSavedListsInteractor providesGetSavedListsInteractor(MainThread mainThread,
      ThreadExecutor threadExecutor, UserAccountsRepository userAccounts,
      SavedListsRepository savedListsRepository, ListRepository listRepository,
      @Named("ProfileListViewModelToListTripItemMapper") Mapper profileListMapper,
      @Named("RealmListMapper") Mapper realmListMapper) {
    return new GetSavedListsInteractorImpl(mainThread, threadExecutor, userAccounts, savedListsRepository,
        listRepository, profileListMapper, realmListMapper);
  }

  // Takes no mapper; the Realm data source and FilesUtils come from outside this module.
  @Provides DeleteDownloadedListInteractor providesDeleteDownloadedListInteractor(ThreadExecutor threadExecutor,
      MainThread mainThread, ListsDataSource listsDataSource, SavedListsRealmDatasource realmDatasource,
      FilesUtils filesUtils) {
    return new DeleteDownloadedListInteractorImpl(threadExecutor, mainThread, listsDataSource,
        realmDatasource, filesUtils);
  }

  // Declared to return RemoveSavedListInteractor but constructs a SaveListItemTask, so anything
  // injecting the interface receives that class.
  @Provides RemoveSavedListInteractor providesRemoveSavedListInteractor(MainThread mainThread,
      ThreadExecutor threadExecutor, SavedListsRepository savedListsRepository,
      UserAccountsRepository userAccounts, ProfileRepository profileRepository,
      @Named("ProfileListViewModelToListTripItemMapper") Mapper profileListMapper) {
    return new SaveListItemTask(mainThread, threadExecutor, savedListsRepository, userAccounts,
        profileRepository, profileListMapper);
  }

  // Note the argument order: threadExecutor comes before mainThread here and in the MergeListsInteractorImpl
  // constructor, which is the reverse of the other tasks.
  @Provides MergeListsInteractor providesMergeListsInteractor(ThreadExecutor threadExecutor,
      MainThread mainThread, SavedListsRepository savedListsRepository,
      UserAccountsRepository userAccounts,
      @Named("MergedListToListTripItemMapper") Mapper mergedListMapper) {
    return new MergeListsInteractorImpl(threadExecutor, mainThread, savedListsRepository, userAccounts,
        mergedListMapper);
  }

  // Bound under the ProfileDetailPresenter type but returns a ProfileListsRiverDetailPresenter, so
  // consumers injecting the base type receive this list-specific presenter.
  @Provides ProfileDetailPresenter providesProfileListsRiverDetailPresenter(Router router,
      GetSavedListsInteractor savedListsInteractor, UserAccountsRepository userAccounts,
      DeleteDownloadedListInteractor deleteListInteractor, RemoveSavedListInteractor removeListInteractor,
      MergeListsInteractor mergeListsInteractor, EvsavelProfileTracker profileTracker,
      ProfileListTripItemToProfileListViewModelMapper profileMapper) {
    return new ProfileListsRiverDetailPresenter(router, savedListsInteractor, userAccounts,
      deleteListInteractor, removeListInteractor, mergeListsInteractor, profileTracker, profileMapper);
  }

  // Returns its argument unchanged, making the concrete mapper available under the Named key the
  // interactors request.
  @Provides @Named("ProfileListViewModelToListTripItemMapper")
  Mapper providesProfileListMapper(
      ProfileListViewModelToListTripItemMapper profileMapper) {
    return profileMapper;
  }

  // Exposes the Realm saved-lists mapper under the RealmListMapper key.
  @Provides @Named("RealmListMapper")
  Mapper providesRealmListMapper(SavedListsRealmToListTripItemMapper realmMapper) {
    return realmMapper;
  }

  // Exposes the merged-list mapper under its Named key; only the merge interactor consumes it.
  @Provides @Named("MergedListToListTripItemMapper") Mapper providesMergedListMapper(
      MergedListToListTripItemMapper mergedListMapper) {
    return mergedListMapper;
  }
}
