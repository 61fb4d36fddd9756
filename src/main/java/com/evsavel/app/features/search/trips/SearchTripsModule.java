/*
 * A Dagger module for the trip search screen. It keeps a Context for the layout manager, binds
 * GetUserTrips to a TripsLoadTask and SearchPresenter to a TripsSearchPresenter. It also
 * republishes three concrete mapper classes as Mapper under distinct names, which
 * providesGetUserTrips then consumes. The generated module adapter calls these methods on the
 * instance built with the Context.
 */
package com.evsavel.app.features.search.trips;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper;
import com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Provides;

import javax.inject.Named;

import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import unnamed.TripsLoadTask;
import com.evsavel.app.data.accounts.UserAccountsRepository;

@dagger.Module(
        injects = {
                SearchActivity.class,
                TripsSearchPresenter.class,
                SearchPresenter.class
        },
        complete = false, library = true)
public class SearchTripsModule {


    // Used only by providesLayoutManager. The Context passed to the constructor is held for as
    // long as the module is.
    private Context context;

    public SearchTripsModule(Context context) {
        this.context = context;
    }

    @Provides
    LinearLayoutManager providesLayoutManager() {
        // A new manager per call; nothing here caches it.
        return new LinearLayoutManager(context);
    }

    @Provides
    GetUserTrips providesGetUserTrips(MainThread mainThread, ThreadExecutor executor,
                                      TripsRepository tripsRepository, UserAccountsRepository userAccountsRepository,
                                      PollingMessageDataSource pollingMessageDataSource, @Named("ApiTripMapper") Mapper apiTripMapper,
                                      @Named("RealmTripMapper") Mapper realmTripMapper, @Named("ModelsTripMapper") Mapper modelsTripMapper) {
        // The parameters go straight into the TripsLoadTask constructor in the same order. The
        // three Mapper arguments depend on their @Named qualifiers to arrive in the right slots.
        return new TripsLoadTask(mainThread, executor, tripsRepository, userAccountsRepository,
                pollingMessageDataSource, apiTripMapper, realmTripMapper, modelsTripMapper);
    }

    @Provides
    SearchPresenter providesSearchPresenter(Router router, GetUserTrips userTrips) {
        // Both dependencies come from the graph: Router from another module, and GetUserTrips from
        // providesGetUserTrips above.
        return new TripsSearchPresenter(router, userTrips);
    }


    // The three mapper providers are pass-throughs. Each exposes a concrete mapper as type Mapper
    // under a name, so GetUserTrips can ask for each one by qualifier.
    @Provides
    @Named("ModelsTripMapper")
    Mapper providesModelsTripMapper(AlbumTripItemToRealmMapper mapper) {
        return mapper;
    }

    @Provides
    @Named("ApiTripMapper")
    Mapper providesApiTripMapper(ProfileTripAPIToViewModelMapper mapper) {
        return mapper;
    }

    @Provides
    @Named("RealmTripMapper")
    Mapper providesRealmTripMapper(ProfileTripRealmToProfileViewModelMapper mapper) {
        return mapper;
    }
}
