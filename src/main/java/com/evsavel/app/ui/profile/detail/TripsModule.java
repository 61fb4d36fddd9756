/*
 * Declares how the classes in the injects list obtain a trip loader and a presenter. Three
 * concrete mappers are exposed as raw Mapper under distinct names and combined with executors and
 * repositories into a TripsLoadTask served as GetUserTrips. That loader is then passed into a
 * ProfileTripsRiverDetailPresenter served as ProfileDetailPresenter.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper;
import com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import unnamed.TripsLoadTask;

/**
 * complete = false lets Router, the executors and the repositories be bound by other modules.
 * library = true tolerates providers here that nothing consumes.
 */
@dagger.Module(
        injects = {
                ProfileRiverDetailActivity.class,
                ProfileTripsDetailActivity.class,
                ProfileTripsRiverDetailPresenter.class,
                ProfileDetailPresenter.class
        },
        complete = false,
        library = true
)
public class TripsModule {

    // No scope annotation is present, so every request builds a new TripsLoadTask. The three
    // Mapper parameters share one type and are told apart only by their Named qualifiers.
    @Provides GetUserTrips providesGetUserTrips(MainThread mainThread,
                                                BackgroundExecutor threadExecutor,
                                                TripsRepository tripsRepository,
                                                UserAccountsRepository userAccountsRepository,
                                                PollingMessageDataSource pollingMessageDataSource,
                                                @Named("ApiTripMapper") Mapper apiMapper,
                                                @Named("RealmTripMapper") Mapper realmMapper,
                                                @Named("ModelsTripMapper") Mapper modelsMapper) {
        // The Mapper arguments must follow the order of the TripsLoadTask constructor, because
        // their common type would not flag a swap at compile time.
        return new TripsLoadTask(mainThread, threadExecutor, tripsRepository, userAccountsRepository,
                pollingMessageDataSource, apiMapper, realmMapper, modelsMapper);
    }

    @Provides
    ProfileDetailPresenter providesProfileTripsRiverDetailPresenter(Router router,
            GetUserTrips getUserTrips,
            UserAccountsRepository userAccountsRepository,
            Lazy<SearchCardTrack> searchCardTrack,
            Lazy<CardClickTrack> cardClickTrack) {

        // The constructor takes getUserTrips before router, unlike this method's parameter list.
        // The tracker Lazies are handed over without being opened.
        return new ProfileTripsRiverDetailPresenter(getUserTrips, router, userAccountsRepository, searchCardTrack, cardClickTrack);

    }

    @Provides
    @Named("ModelsTripMapper")
    Mapper providesModelsTripMapper(AlbumTripItemToRealmMapper mapperToRealm) {
        // Returns the injected mapper unchanged, only to expose it as a raw Mapper. Without the
        // Named qualifier, the three Mapper providers would share one key and clash.
        return mapperToRealm;
    }

    @Provides
    @Named("ApiTripMapper")
    Mapper providesApiTripMapper(ProfileTripAPIToViewModelMapper mapper) {
        // The same object is returned, so consumers of the ApiTripMapper name get the concrete
        // API-to-view-model mapper.
        return mapper;
    }

    @Provides
    @Named("RealmTripMapper")
    Mapper providesRealmTripMapper(ProfileTripRealmToProfileViewModelMapper mapper) {
        // The same object is returned under the RealmTripMapper name for TripsLoadTask's
        // Realm-to-view-model mapping.
        return mapper;
    }

}
