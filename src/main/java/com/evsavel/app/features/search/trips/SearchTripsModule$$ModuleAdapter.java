/*
 * Registers the @Provides methods of SearchTripsModule with Dagger's object graph. getBindings
 * adds one ProvidesBinding per provider method under its key string. Each nested adapter resolves
 * the keys its method needs in attach, reports them in getDependencies, and in get calls the
 * module method with the resolved values. The three named Mapper bindings feed the GetUserTrips
 * binding, which in turn feeds the SearchPresenter binding, so a request for the presenter builds
 * that whole chain. Every adapter keeps the module instance it was given and leaves object
 * creation to it.
 */
package com.evsavel.app.features.search.trips;

import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper;
import com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class SearchTripsModule$$ModuleAdapter extends ModuleAdapter<SearchTripsModule> {
    /**
     * Keys of the types this module declares it can inject members into. The members/ prefix marks
     * a members-injection key rather than a provision key.
     */
    private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SearchActivity", "members/com.evsavel.app.features.search.trips.TripsSearchPresenter", "members/com.evsavel.app.features.search.SearchPresenter" };
    /**
     * Empty, because the module asks for no static injection and includes no other modules.
     */
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public SearchTripsModule$$ModuleAdapter() {
        // complete is false, so bindings this module uses but does not provide, such as
        // MainThread, TripsRepository or Router, may come from other modules. library is true, so
        // unused bindings from it are not reported.
        super(SearchTripsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
    }

    @Override public void getBindings(BindingsGroup map, SearchTripsModule module) {
        // These key strings must equal the ones the adapters below pass to super and the ones
        // consumers request. A named Mapper key puts its qualifier as an
        // @javax.inject.Named(value=...) prefix before the type name, which keeps the three Mapper
        // bindings apart.
        map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
        map.contributeProvidesBinding("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesApiTripMapperProvidesAdapter(module));
        map.contributeProvidesBinding("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesRealmTripMapperProvidesAdapter(module));
        map.contributeProvidesBinding("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesModelsTripMapperProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.user_trips.GetUserTrips", new ProvidesGetUserTripsProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesSearchPresenterProvidesAdapter(module));
    }

    /**
     * Provides {@link LinearLayoutManager}
     */
    public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager> {
        private final SearchTripsModule module;

        public ProvidesLayoutManagerProvidesAdapter(SearchTripsModule module) {
            // The arguments are the provide key, a false singleton flag so each get() calls the
            // module again, the module class name and the method name. Nothing is needed from the
            // graph, so attach and getDependencies are not overridden.
            super("android.support.v7.widget.LinearLayoutManager", false, "com.evsavel.app.features.search.trips.SearchTripsModule", "providesLayoutManager");
            this.module = module;
            setLibrary(true);
        }

        @Override public LinearLayoutManager get() {
            // Each call yields a new LinearLayoutManager built from the module's Context.
            return module.providesLayoutManager();
        }
    }

    /**
     * Provides {@link Mapper}
     */
    public static final class ProvidesApiTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
        private final SearchTripsModule module;
        /**
         * Stays null until attach runs, and get dereferences it.
         */
        private Binding<ProfileTripAPIToViewModelMapper> apiMapper;

        public ProvidesApiTripMapperProvidesAdapter(SearchTripsModule module) {
            super("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.search.trips.SearchTripsModule", "providesApiTripMapper");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requests the concrete mapper by its plain, unqualified key. The qualifier applies
            // only to what this adapter provides.
            apiMapper = (Binding<ProfileTripAPIToViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper", SearchTripsModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(apiMapper);
        }

        @Override public Mapper get() {
            // The module method returns the mapper it is given, so this binding exposes the
            // ProfileTripAPIToViewModelMapper instance under the ApiTripMapper name.
            return module.providesApiTripMapper(apiMapper.get());
        }
    }

    /**
     * Provides {@link Mapper}
     */
    public static final class ProvidesRealmTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
        private final SearchTripsModule module;
        private Binding<ProfileTripRealmToProfileViewModelMapper> realmMapper;

        public ProvidesRealmTripMapperProvidesAdapter(SearchTripsModule module) {
            super("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.search.trips.SearchTripsModule", "providesRealmTripMapper");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // As with the API mapper, a plain key for the concrete class goes in, and the same
            // object comes out under the RealmTripMapper name.
            realmMapper = (Binding<ProfileTripRealmToProfileViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper", SearchTripsModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(realmMapper);
        }

        @Override public Mapper get() {
            return module.providesRealmTripMapper(realmMapper.get());
        }
    }

    /**
     * Provides {@link Mapper}
     */
    public static final class ProvidesModelsTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
        private final SearchTripsModule module;
        private Binding<AlbumTripItemToRealmMapper> albumMapper;

        public ProvidesModelsTripMapperProvidesAdapter(SearchTripsModule module) {
            super("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.search.trips.SearchTripsModule", "providesModelsTripMapper");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Here the ModelsTripMapper name is backed by AlbumTripItemToRealmMapper. This request
            // is what ties that qualifier to that class.
            albumMapper = (Binding<AlbumTripItemToRealmMapper>) linker.requestBinding("com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper", SearchTripsModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(albumMapper);
        }

        @Override public Mapper get() {
            return module.providesModelsTripMapper(albumMapper.get());
        }
    }

    /**
     * Provides {@link GetUserTrips}
     */
    public static final class ProvidesGetUserTripsProvidesAdapter extends ProvidesBinding<GetUserTrips> {
        private final SearchTripsModule module;
        private Binding<MainThread> mainThread;
        private Binding<ThreadExecutor> executor;
        private Binding<TripsRepository> tripsRepository;
        private Binding<UserAccountsRepository> userAccountsRepository;
        private Binding<PollingMessageDataSource> pollingDataSource;
        /**
         * The three Mapper fields share one type and differ only by qualifier, so each must be
         * requested with its own named key.
         */
        private Binding<Mapper> apiTripMapper;
        private Binding<Mapper> realmTripMapper;
        private Binding<Mapper> modelsTripMapper;

        public ProvidesGetUserTripsProvidesAdapter(SearchTripsModule module) {
            super("com.evsavel.app.features.profiles.user_trips.GetUserTrips", false, "com.evsavel.app.features.search.trips.SearchTripsModule", "providesGetUserTrips");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Requested in the order of the module method's parameters, and get follows the same
            // order.
            mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SearchTripsModule.class, getClass().getClassLoader());
            executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SearchTripsModule.class, getClass().getClassLoader());
            tripsRepository = (Binding<TripsRepository>) linker.requestBinding("com.evsavel.app.features.trips.trips.TripsRepository", SearchTripsModule.class, getClass().getClassLoader());
            userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SearchTripsModule.class, getClass().getClassLoader());
            pollingDataSource = (Binding<PollingMessageDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", SearchTripsModule.class, getClass().getClassLoader());
            // These three keys must match, character for character, the named keys registered in
            // getBindings, or the linker finds no binding for them.
            apiTripMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", SearchTripsModule.class, getClass().getClassLoader());
            realmTripMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", SearchTripsModule.class, getClass().getClassLoader());
            modelsTripMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", SearchTripsModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // All eight are construction-time dependencies. Each must be resolved before
            // providesGetUserTrips can be called.
            getBindings.add(mainThread);
            getBindings.add(executor);
            getBindings.add(tripsRepository);
            getBindings.add(userAccountsRepository);
            getBindings.add(pollingDataSource);
            getBindings.add(apiTripMapper);
            getBindings.add(realmTripMapper);
            getBindings.add(modelsTripMapper);
        }

        @Override public GetUserTrips get() {
            // The Mapper arguments are positional. Swapping apiTripMapper, realmTripMapper and
            // modelsTripMapper would still compile, since all three are typed Mapper, but would
            // hand the task the wrong mappers.
            return module.providesGetUserTrips(mainThread.get(), executor.get(), tripsRepository.get(), userAccountsRepository.get(), pollingDataSource.get(), apiTripMapper.get(), realmTripMapper.get(), modelsTripMapper.get());
        }
    }

    /**
     * Provides {@link SearchPresenter}
     */
    public static final class ProvidesSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> {
        private final SearchTripsModule module;
        private Binding<Router> router;
        private Binding<GetUserTrips> userTrips;

        public ProvidesSearchPresenterProvidesAdapter(SearchTripsModule module) {
            super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.search.trips.SearchTripsModule", "providesSearchPresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", SearchTripsModule.class, getClass().getClassLoader());
            // Resolves to the GetUserTrips binding contributed above, so building the presenter
            // also builds a TripsLoadTask through that provider.
            userTrips = (Binding<GetUserTrips>) linker.requestBinding("com.evsavel.app.features.profiles.user_trips.GetUserTrips", SearchTripsModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(router);
            getBindings.add(userTrips);
        }

        @Override public SearchPresenter get() {
            // Returns a new presenter on each call, since this binding is not a singleton.
            return module.providesSearchPresenter(router.get(), userTrips.get());
        }
    }
}
