/*
 * Registers the providers of MainActivityModule with a Dagger 1 object graph through plain method
 * calls. getBindings gives each of the fourteen nested adapters the same module instance and files
 * each one under its string key. The linker then calls each adapter's attach to look up the
 * bindings its provider method needs, and getDependencies to report those bindings for graph
 * validation. Later, get builds a value by calling the matching module method with freshly
 * obtained arguments. attach must run before get or getDependencies, because both read fields that
 * only attach fills; the MainPresenter provider also consumes the GetEventAvailability key that a
 * sibling adapter provides.
 */
package com.evsavel.app.features.main.modules;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter;
import com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl;
import com.evsavel.app.core.TripsBadge.GetTripsBadgeState;
import com.evsavel.app.core.TripsBadge.TripsBadgeStates;
import com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications;
import com.evsavel.app.core.notifications.base.SaveLifecycleNotifications;
import com.evsavel.app.core.tracking.events.cristaliza.CristalizaInitTrack;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractorImpl;
import com.evsavel.app.features.lists.interactors.DownloadListInteractorImpl;
import com.evsavel.app.features.main.MainPresenter;
import com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTripsImpl;
import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.features.profiles.header.GetProfileUserDataImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.lists.interactors.DownloadListInteractor;
import com.evsavel.app.data.events.EventsDatasource;
import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.domain.events.GetEventAvailability;
import com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTrips;
import com.evsavel.app.features.profiles.header.GetProfileUserData;
import com.evsavel.app.permissions.GetUserPermissions;
import com.evsavel.app.tracking.HomeViewTrack;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor;
import com.evsavel.app.domain.auth.SaveIp;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Tells the graph which classes this module may inject, that it includes no other modules, how to
 * create the module, and how to collect its provider bindings.
 */
public final class MainActivityModule$$ModuleAdapter extends ModuleAdapter<MainActivityModule> {
    private static final String[] INJECTS = {"members/com.evsavel.app.ui.activities.MainActivity", "members/com.evsavel.app.features.main.MainPresenter", "members/com.evsavel.app.ui.fragments.MyTripsFragment", "members/com.evsavel.app.components.mytrips_progressbar.MytripsProgressbar", "members/com.evsavel.app.ui.destination.sections.DestinationSectionActivity", "members/com.evsavel.app.ui.destination.sections.DestinationSectionFragment", "members/com.evsavel.app.ui.destination.sections.DestinationSectionPresenter"};
    /**
     * Empty, so the graph performs no static field injection on behalf of this module.
     */
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];
    private static final Class<?>[] INCLUDES = new Class[0];

    /**
     * Binds GetEventAvailability by passing an EventsDatasource to the module method
     * provideTripsWrapper. The MainPresenter adapter requests this same key, so its presenter's
     * dependency resolves through this adapter.
     */
    public static final class ProvidesGetEventAvailabilityProvidesAdapter extends ProvidesBinding<GetEventAvailability> {
        /**
         * The instance handed over by getBindings, shared with every sibling adapter; each get()
         * calls into it.
         */
        private final MainActivityModule module;
        /**
         * Stays null until attach runs, so calling get() or getDependencies() earlier throws a
         * NullPointerException.
         */
        private Binding<EventsDatasource> eventsDatasource;

        public ProvidesGetEventAvailabilityProvidesAdapter(MainActivityModule mainActivityModule) {
            // The arguments are the key that consumers match on, false for not singleton (so
            // provideTripsWrapper runs on every get()), and the module class and method name,
            // which serve only to describe the binding in diagnostics.
            super("com.evsavel.app.domain.events.GetEventAvailability", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesGetEventAvailability");
            this.module = mainActivityModule;
            // Library bindings are left out of the graph's unused-binding check, so nothing fails
            // when no class in the graph asks for this key.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The key string must match exactly. MainActivityModule.class is reported as the
            // requester if no binding exists, and this class's loader is used to resolve the key's
            // type.
            this.eventsDatasource = (Binding<EventsDatasource>) linker.requestBinding("com.evsavel.app.data.events.EventsDatasource", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // Only the first set is filled; it lists what get() needs. The second set is for
            // members-injection dependencies, and a provider method has none. Validation walks
            // these sets to find missing keys and cycles.
            set.add(this.eventsDatasource);
        }

        @Override
        public GetEventAvailability get() {
            // The datasource value is obtained first and then handed to the module method. Nothing
            // is cached here, so two calls may yield two objects.
            return this.module.provideTripsWrapper(this.eventsDatasource.get());
        }
    }

    /**
     * Keyed as DeleteDownloadedListInteractor but typed as DeleteDownloadedListInteractor. The key string,
     * not the Java type, decides which injection points receive this object.
     */
    public static final class ProvidesDeleteDownloadedListInteractorProvidesAdapter extends ProvidesBinding<DeleteDownloadedListInteractor> {
        /**
         * The same module instance the other adapters hold. All fourteen adapters therefore share
         * any state the module keeps.
         */
        private final MainActivityModule module;
        /**
         * The declaration order of these five fields has no effect; get() alone fixes the order of
         * the arguments.
         */
        private Binding<ThreadExecutor> threadExecutor;
        private Binding<ListsDataSource> listsDataSource;
        private Binding<MainThread> mainThread;
        private Binding<FilesUtils> filesUtils;
        private Binding<SavedListsRealmDatasource> savedListsDatasource;

        public ProvidesDeleteDownloadedListInteractorProvidesAdapter(MainActivityModule mainActivityModule) {
            // Consumers match on this key, and false means provideListsInteractor runs anew for
            // every injection point.
            super("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesDeleteDownloadedListInteractor");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Five independent lookups whose order doesn't matter. Each key is resolved elsewhere
            // in the graph, because getBindings contributes none of them.
            this.threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", MainActivityModule.class, getClass().getClassLoader());
            this.mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", MainActivityModule.class, getClass().getClassLoader());
            this.listsDataSource = (Binding<ListsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", MainActivityModule.class, getClass().getClassLoader());
            this.savedListsDatasource = (Binding<SavedListsRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource", MainActivityModule.class, getClass().getClassLoader());
            this.filesUtils = (Binding<FilesUtils>) linker.requestBinding("com.evsavel.app.utils.FilesUtils", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // All five bindings are reported, so a missing ThreadExecutor, MainThread,
            // ListsDataSource, SavedListsRealmDatasource or FilesUtils is caught at validation
            // rather than on first use.
            set.add(this.threadExecutor);
            set.add(this.mainThread);
            set.add(this.listsDataSource);
            set.add(this.savedListsDatasource);
            set.add(this.filesUtils);
        }

        @Override
        public DeleteDownloadedListInteractor get() {
            // Java evaluates the arguments left to right, so the five dependency get() calls run
            // in this order before provideListsInteractor is invoked with the values in its
            // parameter order.
            return this.module.provideListsInteractor(this.threadExecutor.get(), this.mainThread.get(), this.listsDataSource.get(), this.savedListsDatasource.get(), this.filesUtils.get());
        }
    }

    /**
     * Maps the DownloadListInteractor interface key to whatever provideDownloadListInteractor
     * returns when given a DownloadListInteractorImpl.
     */
    public static final class ProvidesDownloadListInteractorProvidesAdapter extends ProvidesBinding<DownloadListInteractor> {
        /**
         * The module passed to this adapter's constructor by getBindings.
         */
        private final MainActivityModule module;
        private Binding<DownloadListInteractorImpl> downloadListInteractor;

        /**
         * The method name in this call is descriptive only; the call actually made is the one in
         * get().
         */
        public ProvidesDownloadListInteractorProvidesAdapter(MainActivityModule mainActivityModule) {
            super("com.evsavel.app.features.lists.interactors.DownloadListInteractor", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesDownloadListInteractor");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests the concrete Impl key; requesting the interface key here would make the
            // binding depend on itself.
            this.downloadListInteractor = (Binding<DownloadListInteractorImpl>) linker.requestBinding("com.evsavel.app.features.lists.interactors.DownloadListInteractorImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // One dependency, the Impl binding, which the graph must resolve outside this module.
            set.add(this.downloadListInteractor);
        }

        @Override
        public DownloadListInteractor get() {
            // Each call obtains an Impl from its binding and passes it through the module method,
            // which decides what is returned under the interface key.
            return this.module.provideDownloadListInteractor(this.downloadListInteractor.get());
        }
    }

    /**
     * Maps the GetProfileUserData key to the result of provideGetProfileUserDataInteractor applied
     * to a GetProfileUserDataImpl.
     */
    public static final class ProvidesGetProfileUserDataProvidesAdapter extends ProvidesBinding<GetProfileUserData> {
        private final MainActivityModule module;
        private Binding<GetProfileUserDataImpl> profileUserData;

        public ProvidesGetProfileUserDataProvidesAdapter(MainActivityModule mainActivityModule) {
            // Not a singleton, so each injection of GetProfileUserData triggers a separate module
            // call.
            super("com.evsavel.app.features.profiles.header.GetProfileUserData", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesGetProfileUserData");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The Impl key differs from the provided interface key, which keeps this binding from
            // requiring itself.
            this.profileUserData = (Binding<GetProfileUserDataImpl>) linker.requestBinding("com.evsavel.app.features.profiles.header.GetProfileUserDataImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // The single dependency that validation checks for this provider.
            set.add(this.profileUserData);
        }

        @Override
        public GetProfileUserData get() {
            // The Impl value is obtained from its binding on every call and wrapped or returned by
            // the module method.
            return this.module.provideGetProfileUserDataInteractor(this.profileUserData.get());
        }
    }

    /**
     * Keyed as GetTripsInteractor but typed as GetTripsInteractor. Consumers ask for the
     * GetTripsInteractor key.
     */
    public static final class ProvidesGetTripsInteractorProvidesAdapter extends ProvidesBinding<GetTripsInteractor> {
        /**
         * Shared module instance; provideGetTripsInteractor is called on it.
         */
        private final MainActivityModule module;
        private Binding<GetTripsInteractorImpl> tripsInteractor;

        public ProvidesGetTripsInteractorProvidesAdapter(MainActivityModule mainActivityModule) {
            // The key is the interface name, so only injection points typed GetTripsInteractor,
            // without a qualifier, reach this adapter.
            super("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesGetTripsInteractor");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Depends on the GetTripsInteractorImpl key, which this module does not contribute.
            this.tripsInteractor = (Binding<GetTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // Validation reports a missing GetTripsInteractorImpl through this set.
            set.add(this.tripsInteractor);
        }

        @Override
        public GetTripsInteractor get() {
            // A fresh call per get(), passing the Impl value through the module method.
            return this.module.provideGetTripsInteractor(this.tripsInteractor.get());
        }
    }

    public static final class ProvidesListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
        private final MainActivityModule module;
        private Binding<SavedListsRealmToListTripItemMapper> savedListsMapper;

        public ProvidesListMapperProvidesAdapter(MainActivityModule mainActivityModule) {
            // The qualifier prefix is part of the key itself; getBindings must contribute the
            // identical string or lookups miss.
            super("@javax.inject.Named(value=ListMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesListMapper");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The mapper dependency is requested by its concrete class key, without a qualifier.
            this.savedListsMapper = (Binding<SavedListsRealmToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            set.add(this.savedListsMapper);
        }

        @Override
        public Mapper get() {
            // provideListMapper receives a SavedListsRealmToListTripItemMapper and returns it
            // typed as a raw Mapper, so callers get no generic type checking.
            return this.module.provideListMapper(this.savedListsMapper.get());
        }
    }

    /**
     * Maps the Logout key to provideLogoutInteractor applied to a LogoutImpl.
     */
    public static final class ProvidesLogoutProvidesAdapter extends ProvidesBinding<Logout> {
        private final MainActivityModule module;
        private Binding<LogoutImpl> logoutInteractor;

        public ProvidesLogoutProvidesAdapter(MainActivityModule mainActivityModule) {
            // Not a singleton, so separate injection points each get the result of their own
            // module call.
            super("com.evsavel.app.features.profiles.edit.interactors.Logout", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesLogout");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The LogoutImpl key is resolved elsewhere in the graph.
            this.logoutInteractor = (Binding<LogoutImpl>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.LogoutImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // Reports the one dependency for validation.
            set.add(this.logoutInteractor);
        }

        @Override
        public Logout get() {
            // Obtains a LogoutImpl and passes it to the module method on every call.
            return this.module.provideLogoutInteractor(this.logoutInteractor.get());
        }
    }

    /**
     * Builds the MainPresenter from ten dependencies. One of them, GetEventAvailability, is
     * provided by this same module through a sibling adapter.
     */
    public static final class ProvidesMainPresenterProvidesAdapter extends ProvidesBinding<MainPresenter> {
        /**
         * The module instance whose provideMainPresenter is called.
         */
        private final MainActivityModule module;
        /**
         * These ten fields are declared in a different order than get() uses them; only the order
         * in get() must match provideMainPresenter's parameters.
         */
        private Binding<HomeViewTrack> homeViewTrack;
        private Binding<GetUserPermissions> userPermissions;
        private Binding<SaveExistingTripsNotifications> saveExistingTripsNotifications;
        private Binding<UserAccountsRepository> userAccountsRepository;
        private Binding<SharedPreferenceManager> sharedPreferenceManager;
        private Binding<Router> router;
        private Binding<SaveIp> saveIp;
        private Binding<GetEventAvailability> eventAvailability;
        private Binding<CristalizaInitTrack> cristalizaInitTrack;
        private Binding<SaveLifecycleNotifications> saveLifecycleNotifications;

        public ProvidesMainPresenterProvidesAdapter(MainActivityModule mainActivityModule) {
            // This provides key has no "members/" prefix, so it is separate from the MainPresenter
            // entry in INJECTS, which covers filling fields of an existing presenter instead.
            super("com.evsavel.app.features.main.MainPresenter", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesMainPresenter");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Ten lookups in no required order. Any key that doesn't resolve makes the whole
            // presenter binding unusable.
            this.sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", MainActivityModule.class, getClass().getClassLoader());
            this.router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", MainActivityModule.class, getClass().getClassLoader());
            this.userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", MainActivityModule.class, getClass().getClassLoader());
            this.homeViewTrack = (Binding<HomeViewTrack>) linker.requestBinding("com.evsavel.app.tracking.HomeViewTrack", MainActivityModule.class, getClass().getClassLoader());
            this.userPermissions = (Binding<GetUserPermissions>) linker.requestBinding("com.evsavel.app.permissions.GetUserPermissions", MainActivityModule.class, getClass().getClassLoader());
            this.cristalizaInitTrack = (Binding<CristalizaInitTrack>) linker.requestBinding("com.evsavel.app.core.tracking.events.cristaliza.CristalizaInitTrack", MainActivityModule.class, getClass().getClassLoader());
            this.saveLifecycleNotifications = (Binding<SaveLifecycleNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveLifecycleNotifications", MainActivityModule.class, getClass().getClassLoader());
            this.saveExistingTripsNotifications = (Binding<SaveExistingTripsNotifications>) linker.requestBinding("com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications", MainActivityModule.class, getClass().getClassLoader());
            this.saveIp = (Binding<SaveIp>) linker.requestBinding("com.evsavel.app.domain.auth.SaveIp", MainActivityModule.class, getClass().getClassLoader());
            // Resolves to ProvidesGetEventAvailabilityProvidesAdapter, because getBindings
            // contributes this key.
            this.eventAvailability = (Binding<GetEventAvailability>) linker.requestBinding("com.evsavel.app.domain.events.GetEventAvailability", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // All ten keys are reported, so validation checks the chain through
            // GetEventAvailability down to EventsDatasource.
            set.add(this.sharedPreferenceManager);
            set.add(this.router);
            set.add(this.userAccountsRepository);
            set.add(this.homeViewTrack);
            set.add(this.userPermissions);
            set.add(this.cristalizaInitTrack);
            set.add(this.saveLifecycleNotifications);
            set.add(this.saveExistingTripsNotifications);
            set.add(this.saveIp);
            set.add(this.eventAvailability);
        }

        @Override
        public MainPresenter get() {
            // The arguments follow provideMainPresenter's parameter order. Because the
            // GetEventAvailability binding is not a singleton, each presenter built here also
            // triggers its own provideTripsWrapper call.
            return this.module.provideMainPresenter(this.sharedPreferenceManager.get(), this.router.get(), this.userAccountsRepository.get(), this.homeViewTrack.get(), this.userPermissions.get(), this.cristalizaInitTrack.get(), this.saveLifecycleNotifications.get(), this.saveExistingTripsNotifications.get(), this.saveIp.get(), this.eventAvailability.get());
        }
    }

    /**
     * Maps the MyTripsProgressbarPresenter interface key to provideMyTripsProgressbarPresenter
     * applied to the Impl.
     */
    public static final class ProvidesMyTripsProgressbarPresenterProvidesAdapter extends ProvidesBinding<MyTripsProgressbarPresenter> {
        private final MainActivityModule module;
        private Binding<MyTripsProgressbarPresenterImpl> progressbarPresenter;

        public ProvidesMyTripsProgressbarPresenterProvidesAdapter(MainActivityModule mainActivityModule) {
            // Not a singleton, so each view that injects this presenter receives the result of a
            // separate module call.
            super("com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesMyTripsProgressbarPresenter");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests the Impl key, which this module does not contribute.
            this.progressbarPresenter = (Binding<MyTripsProgressbarPresenterImpl>) linker.requestBinding("com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenterImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // The single dependency reported for validation.
            set.add(this.progressbarPresenter);
        }

        @Override
        public MyTripsProgressbarPresenter get() {
            // Obtains an Impl and passes it through the module method on each call.
            return this.module.provideMyTripsProgressbarPresenter(this.progressbarPresenter.get());
        }
    }

    /**
     * Maps the GetNumberOfUnpublishedTrips key to provideGetNumberOfUnpublishedTripsInteractor.
     */
    public static final class ProvidesNumberOfUnpublishedTripsProvidesAdapter extends ProvidesBinding<GetNumberOfUnpublishedTrips> {
        private final MainActivityModule module;
        private Binding<GetNumberOfUnpublishedTripsImpl> unpublishedTripsInteractor;

        public ProvidesNumberOfUnpublishedTripsProvidesAdapter(MainActivityModule mainActivityModule) {
            // The method name here differs from the module method that get() calls; the name
            // serves only to describe the binding.
            super("com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTrips", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesNumberOfUnpublishedTrips");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Depends on the Impl key, which is resolved outside this module.
            this.unpublishedTripsInteractor = (Binding<GetNumberOfUnpublishedTripsImpl>) linker.requestBinding("com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTripsImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // Reports that dependency so a missing Impl is caught during validation.
            set.add(this.unpublishedTripsInteractor);
        }

        @Override
        public GetNumberOfUnpublishedTrips get() {
            // Calls the module with a freshly obtained Impl every time.
            return this.module.provideGetNumberOfUnpublishedTripsInteractor(this.unpublishedTripsInteractor.get());
        }
    }

    /**
     * Maps the PauseAllTripsInteractor key to providePauseAllTripsInteractor applied to the Impl.
     */
    public static final class ProvidesPauseAllTripInteractorProvidesAdapter extends ProvidesBinding<PauseAllTripsInteractor> {
        private final MainActivityModule module;
        private Binding<PauseAllTripsInteractorImpl> pauseAllTripsInteractor;

        public ProvidesPauseAllTripInteractorProvidesAdapter(MainActivityModule mainActivityModule) {
            // Consumers must request exactly this interface key.
            super("com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesPauseAllTripInteractor");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests the concrete Impl, which keeps the binding from depending on itself.
            this.pauseAllTripsInteractor = (Binding<PauseAllTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractorImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // The one dependency checked by validation.
            set.add(this.pauseAllTripsInteractor);
        }

        @Override
        public PauseAllTripsInteractor get() {
            // A new module call per get(); nothing is cached by this adapter.
            return this.module.providePauseAllTripsInteractor(this.pauseAllTripsInteractor.get());
        }
    }

    /**
     * Maps the ResumeAllTripsInteractor key to provideResumeAllTripsInteractor.
     */
    public static final class ProvidesResumeTripInteractorProvidesAdapter extends ProvidesBinding<ResumeAllTripsInteractor> {
        private final MainActivityModule module;
        private Binding<ResumeAllTripsInteractorImpl> resumeAllTripsInteractor;

        public ProvidesResumeTripInteractorProvidesAdapter(MainActivityModule mainActivityModule) {
            // The key names ResumeAllTripsInteractor, and this string, not the adapter's class
            // name, is what consumers match.
            super("com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesResumeTripInteractor");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Depends on the Impl key, which is resolved elsewhere in the graph.
            this.resumeAllTripsInteractor = (Binding<ResumeAllTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractorImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // Reports the single dependency.
            set.add(this.resumeAllTripsInteractor);
        }

        @Override
        public ResumeAllTripsInteractor get() {
            // Obtains the Impl and passes it to the module method on each call.
            return this.module.provideResumeAllTripsInteractor(this.resumeAllTripsInteractor.get());
        }
    }

    /**
     * Keyed and typed as SavePoiInteractor, and built by provideSavePoiInteractor.
     * The adapter's class name does not reflect the key.
     */
    public static final class ProvidesSaveMissionByLocationProvidesAdapter extends ProvidesBinding<SavePoiInteractor> {
        /**
         * The shared module instance on which provideSavePoiInteractor is called.
         */
        private final MainActivityModule module;
        private Binding<SavePoiInteractorImpl> savePoiInteractor;

        public ProvidesSaveMissionByLocationProvidesAdapter(MainActivityModule mainActivityModule) {
            // The method name string is descriptive only and plays no part in lookup or
            // invocation.
            super("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesSaveMissionByLocation");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests SavePoiInteractorImpl, a key this module does not contribute.
            this.savePoiInteractor = (Binding<SavePoiInteractorImpl>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // Lets validation catch a missing SavePoiInteractorImpl binding.
            set.add(this.savePoiInteractor);
        }

        @Override
        public SavePoiInteractor get() {
            // Passes a freshly obtained Impl to the module method on every call.
            return this.module.provideSavePoiInteractor(this.savePoiInteractor.get());
        }
    }

    /**
     * Maps TripsBadgeStates to provideTripsBadgeStates. Unlike most siblings, its dependency is
     * requested by the GetTripsBadgeState key rather than an Impl key.
     */
    public static final class ProvidesTripsBadgeStatesProvidesAdapter extends ProvidesBinding<TripsBadgeStates> {
        private final MainActivityModule module;
        private Binding<GetTripsBadgeState> getTripsBadgeState;

        public ProvidesTripsBadgeStatesProvidesAdapter(MainActivityModule mainActivityModule) {
            // Consumers must ask for exactly this key.
            super("com.evsavel.app.core.TripsBadge.TripsBadgeStates", false, "com.evsavel.app.features.main.modules.MainActivityModule", "providesTripsBadgeStates");
            this.module = mainActivityModule;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // GetTripsBadgeState must be bound elsewhere, because getBindings does not contribute
            // it.
            this.getTripsBadgeState = (Binding<GetTripsBadgeState>) linker.requestBinding("com.evsavel.app.core.TripsBadge.GetTripsBadgeState", MainActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
            // Reports the single dependency.
            set.add(this.getTripsBadgeState);
        }

        @Override
        public TripsBadgeStates get() {
            // Converts the GetTripsBadgeState value into TripsBadgeStates through the module
            // method on every call.
            return this.module.provideTripsBadgeStates(this.getTripsBadgeState.get());
        }
    }

    public MainActivityModule$$ModuleAdapter() {
        // Passes false for overrides, so a second non-override module binding any of these keys
        // makes graph creation fail with a duplicate binding. false for complete lets the
        // providers depend on keys bound elsewhere, and true for library exempts the bindings from
        // unused-binding checks.
        super(MainActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public MainActivityModule newModule() {
        // Used when the graph needs a module instance it was not handed; relies on
        // MainActivityModule's no-argument constructor.
        return new MainActivityModule();
    }

    @Override
    public void getBindings(BindingsGroup bindingsGroup, MainActivityModule mainActivityModule) {
        // Each key here matches the key given in the adapter's own constructor. All fourteen
        // adapters receive the same module instance, so provider methods act on shared module
        // state.
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.components.mytrips_progressbar.MyTripsProgressbarPresenter", new ProvidesMyTripsProgressbarPresenterProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.PauseAllTripsInteractor", new ProvidesPauseAllTripInteractorProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.albums.mytrips.interactors.ResumeAllTripsInteractor", new ProvidesResumeTripInteractorProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.profiles.header.GetProfileUserData", new ProvidesGetProfileUserDataProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTrips", new ProvidesNumberOfUnpublishedTripsProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.core.TripsBadge.TripsBadgeStates", new ProvidesTripsBadgeStatesProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.lists.interactors.DownloadListInteractor", new ProvidesDownloadListInteractorProvidesAdapter(mainActivityModule));
        // The qualified key is contributed verbatim; a request must carry the same Named value to
        // find this binding.
        bindingsGroup.contributeProvidesBinding("@javax.inject.Named(value=ListMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesListMapperProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", new ProvidesDeleteDownloadedListInteractorProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", new ProvidesSaveMissionByLocationProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.interactors.Logout", new ProvidesLogoutProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor", new ProvidesGetTripsInteractorProvidesAdapter(mainActivityModule));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.domain.events.GetEventAvailability", new ProvidesGetEventAvailabilityProvidesAdapter(mainActivityModule));
        // MainPresenter is contributed in the same group as GetEventAvailability, so the
        // dependency between them resolves without any other module.
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.main.MainPresenter", new ProvidesMainPresenterProvidesAdapter(mainActivityModule));
    }
}
