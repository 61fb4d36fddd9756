/*
 * Binds the profile screen's use cases and mappers for injection into ProfilePresenter and
 * ProfileFragment. Each use-case provider takes threading objects, repositories and account data
 * from the enclosing graph and constructs a new concrete implementation on every request, since
 * none is scoped. The @Named Mapper providers expose specific mapper classes under string keys,
 * and those names are the only thing that decides which mapper reaches which constructor slot.
 * MainThread, ThreadExecutor, the repositories and the concrete mappers are consumed here but must
 * be bound or injectable elsewhere in the graph.
 */
package com.evsavel.app.ui.profile;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends;
import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper;
import com.evsavel.app.model.mappers.DestinationPoiViewModelToProfileRiverExperienceViewModelMapper;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.MergedListToListTripItemMapper;
import com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper;
import com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper;
import com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.ui.fragments.ProfileFragment;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl;
import com.evsavel.app.features.profiles.new_profile.friends.FriendMapper;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor;
import com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractorImpl;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import unnamed.SaveListItemTask;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractorImpl;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractorImpl;
import com.evsavel.app.base.executor.ThreadExecutor;
import unnamed.TripsLoadTask;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.UserPoisLoadTask;
import com.evsavel.app.datasources.UsersApiDatasource;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractorImpl;

/**
 * complete = false lets the parameter types above stay unresolved within this module, and library
 * = true keeps providers that nothing consumes from raising errors.
 */
@Module(
        injects = {ProfilePresenter.class, ProfileFragment.class},
        complete = false,
        library = true
)
public class ProfileModule {

    // Requests for GetUserPois are served by a UserPoisLoadTask; its mapper slot receives whatever
    // is bound under "PoiMapper", which is the destination-POI mapper provided further down.
    @Provides
    GetUserPois provideUserPoisSource(MainThread mainThread, SharedPreferenceManager preferences,
                                        UserPoisRepository repository, ThreadExecutor threadExecutor,
                                        @Named("PoiMapper") Mapper poiMapper,
                                        UserAccountsRepository userAccountsRepository) {

        return new UserPoisLoadTask(mainThread, preferences, repository, threadExecutor, poiMapper,
                userAccountsRepository);
    }

    // The three trip mappers share the raw Mapper type and are told apart only by their names, so
    // a mismatched name string would hand the task a different converter with no type error.
    @Provides
    GetUserTrips provideTripsSource(MainThread mainThread, ThreadExecutor threadExecutor, TripsRepository tripsRepository,
                                   UserAccountsRepository userAccountsRepository, PollingMessageDataSource pollingMessageDataSource,
                                   @Named("ApiTripMapper") Mapper apiTripMapper,
                                   @Named("RealmTripMapper") Mapper realmTripMapper,
                                   @Named("ModelsTripMapper") Mapper modelsMapper) {

        // Mapper arguments go in API, Realm, models order, which must match the TripsLoadTask
        // constructor because all three have the same type.
        return new TripsLoadTask(mainThread, threadExecutor, tripsRepository, userAccountsRepository,
                pollingMessageDataSource, apiTripMapper, realmTripMapper, modelsMapper);
    }


    // Two repositories are paired with separate named mappers here: the profile list view-model
    // mapper and the Realm list mapper.
    @Provides
    GetSavedListsInteractor provideSavedListsSource(MainThread mainThread, ThreadExecutor threadExecutor,
                                            UserAccountsRepository userAccountsRepository,
                                            SavedListsRepository savedListsRepository,
                                            ListRepository listRepository,
                                            @Named("ProfileListViewModelToListTripItemMapper") Mapper apiSavedListMapper,
                                            @Named("RealmListMapper") Mapper realmListMapper
    ) {

        return new GetSavedListsInteractorImpl(mainThread, threadExecutor, userAccountsRepository,
                savedListsRepository, listRepository, apiSavedListMapper, realmListMapper);

    }

    // DeleteDownloadedListInteractor is bound to the delete-downloaded-list implementation, so every request
    // for that type receives this class.
    @Provides
    DeleteDownloadedListInteractor provideListsSource(ThreadExecutor threadExecutor, MainThread mainThread,
                                            ListsDataSource listsDataSource,
                                            SavedListsRealmDatasource savedListsRealmDataSource,
                                            FilesUtils fileUtils) {

        return new DeleteDownloadedListInteractorImpl(threadExecutor, mainThread, listsDataSource,
                savedListsRealmDataSource, fileUtils);

    }

    // RemoveSavedListInteractor requests are served by a SaveListItemTask, which also receives the
    // profile repository and the same "ProfileListViewModelToListTripItemMapper" used by
    // provideSavedListsSource.
    @Provides
    RemoveSavedListInteractor provideSavedListsItems(MainThread mainThread, ThreadExecutor threadExecutor,
                                              SavedListsRepository savedListsRepository,
                                              UserAccountsRepository userAccountsRepository,
                                              ProfileRepository userProfileRepository,
                                              @Named("ProfileListViewModelToListTripItemMapper") Mapper savedListsMapper) {

        return new SaveListItemTask(mainThread, threadExecutor, savedListsRepository,
                userAccountsRepository, userProfileRepository, savedListsMapper);

    }

    // Unlike the other providers, the executor is passed before the main thread here, matching the
    // order of the MergeListsInteractorImpl constructor.
    @Provides
    MergeListsInteractor provideMergedListItems(ThreadExecutor executor, MainThread mainThread,
                                             SavedListsRepository savedListsRepository,
                                             UserAccountsRepository userAccountsRepository,
                                             @Named("MergedListToListTripItemMapper") Mapper savedListsMapper) {

        return new MergeListsInteractorImpl(executor, mainThread, savedListsRepository,
                userAccountsRepository, savedListsMapper);
    }

    // FollowUser needs no mapper; it is built only from the users API datasource, the account
    // repository and the two threading objects.
    @Provides
    FollowUser provideFriendsLoader(UsersApiDatasource usersApiDatasource,
                                    UserAccountsRepository userAccountsRepository,
                                    MainThread mainThread, ThreadExecutor threadExecutor) {
        return new FollowUserImpl(usersApiDatasource, userAccountsRepository, mainThread, threadExecutor);
    }

    // The profile repository is last in this signature but first in the constructor call, so
    // parameter order here is free while the call fixes the order GetFollowersFriends expects.
    @Provides
    GetFollowersFriends provideFollowersFriends(UserAccountsRepository userAccountsRepository,
                                                ThreadExecutor threadExecutor, MainThread mainThread,
                                                FriendMapper mapper,
                                                FriendsRealmDatasource followRealmStore,
                                                ProfileRepository profileRepository) {
        return new GetFollowersFriends(profileRepository, userAccountsRepository, threadExecutor,
                mainThread, mapper, followRealmStore);
    }

    // Takes the same six dependency types as provideFollowersFriends and passes them in the same
    // order, differing only in the class it builds.
    @Provides
    GetFollowingsFriends provideFollowingsFriends(UserAccountsRepository userAccountsRepository,
                                                  ThreadExecutor threadExecutor, MainThread mainThread,
                                                  FriendMapper mapper,
                                                  FriendsRealmDatasource followRealmStore,
                                                  ProfileRepository profileRepository) {
        return new GetFollowingsFriends(profileRepository, userAccountsRepository,
                threadExecutor, mainThread, mapper, followRealmStore);
    }

    // Each named provider below returns the concrete mapper it receives, so that class must itself
    // be injectable, and its name string must match the consuming @Named qualifier exactly.
    @Provides
    @Named("ModelsTripMapper")
    Mapper provideModelsTripMapper(AlbumTripItemToRealmMapper mapper) {
        return mapper;
    }

    @Provides @Named("PoiMapper")
    Mapper providePoiMapper(DestinationPoiViewModelToProfileRiverExperienceViewModelMapper mapper) {
        return mapper;
    }

    // Consumed in this module only by provideMergedListItems.
    @Provides @Named("MergedListToListTripItemMapper")
    Mapper provideMergedListMapper(MergedListToListTripItemMapper mapper) {
        return mapper;
    }

    // Consumed twice in this module, by provideSavedListsSource and provideSavedListsItems, so
    // changing this binding affects both interactors.
    @Provides @Named("ProfileListViewModelToListTripItemMapper")
    Mapper provideProfileListMapper(ProfileListViewModelToListTripItemMapper mapper) {
        return mapper;
    }

    // "ApiTripMapper" and "RealmTripMapper" are consumed in this module only by
    // provideTripsSource.
    @Provides @Named("ApiTripMapper")
    Mapper provideApiTripMapper(ProfileTripAPIToViewModelMapper mapper) {
        return mapper;
    }

    @Provides @Named("RealmTripMapper")
    Mapper provideRealmTripMapper(ProfileTripRealmToProfileViewModelMapper mapper) {
        return mapper;
    }

    // Used as the Realm-side mapper in provideSavedListsSource.
    @Provides @Named("RealmListMapper")
    Mapper provideRealmListMapper(SavedListsRealmToListTripItemMapper mapper) {
        return mapper;
    }

    // Binds the interface to GetUserSummaryInteractorImpl, which must itself be injectable from the graph.
    @Provides
    GetUserSummaryInteractor provideDelegate(GetUserSummaryInteractorImpl delegate) {
        // Because the injected implementation is returned as is, whether callers share one
        // instance depends on how GetUserSummaryInteractorImpl itself is bound.
        return delegate;
    }

}
