/*
 * Connects ExperiencesModule to Dagger's runtime object graph: it lists the classes the module may
 * inject, builds the module, and registers one binding per provider method under string keys. Each
 * binding follows the same call order: the graph calls attach to resolve dependency keys through
 * the Linker, then getDependencies to report them for checking, and only then get, which pulls
 * each dependency and passes it to the matching module method. The three bindings chain: the
 * presenter binding asks for the GetUserPois key, whose binding asks for the named Mapper key,
 * whose binding asks for the concrete mapper.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository;
import com.evsavel.app.model.mappers.DestinationPoiViewModelToProfileRiverExperienceViewModelMapper;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A manager of modules and provides a way to get
 * entry points and static injections
 */
public final class ExperiencesModule$$ModuleAdapter extends ModuleAdapter<ExperiencesModule> {
    private static final String[] INJECTS = new String[] {
            "members/com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity",
            "members/com.evsavel.app.ui.profile.detail.ProfileExperiencesDetailActivity",
            "members/com.evsavel.app.ui.profile.detail.ProfileExperiencesRiverDetailPresenter",
            "members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter",
    };

    /**
     * Empty, so the module asks for no static field injection.
     */
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

    };

    /**
     * Empty: the module includes no other modules, so any dependency it does not provide itself
     * must come from other modules in the same graph.
     */
    private static final Class<?>[] INCLUDES = new Class<?>[] {
    };

    public ExperiencesModule$$ModuleAdapter() {
        // The flags mirror the annotation: overrides is false, complete is false so keys this
        // module cannot resolve are allowed, and library is true so bindings nobody uses are not
        // reported.
        super(ExperiencesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override public ExperiencesModule newModule() {
        // One fresh module instance, which getBindings hands to every adapter, so all three
        // bindings call methods on the same object.
        return new ExperiencesModule();
    }

    @Override public void getBindings(BindingsGroup map, ExperiencesModule module) {
        // The key string embeds the @Named qualifier text, and any requester must use exactly this
        // string, as ProvidesGetUserPoisProvidesAdapter.attach does; a different string resolves a
        // different key.
        map.contributeProvidesBinding("@javax.inject.Named(value=PoiMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesProfilePoiMapperProvidesAdapter(module));
        // This key names GetUserPois, not GetUserPois; the presenter adapter requests that same
        // string, so both must be renamed together.
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", new ProvidesGetUserPoisProvidesAdapter(module));
        // FollowersModule$$ModuleAdapter registers a binding under this same
        // ProfileDetailPresenter key, backed by a different presenter class.
        map.contributeProvidesBinding("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", new ProvidesProfilePoiRiverDetailPresenterProvidesAdapter(module));
    }


    /**
     * Provides an injection binding to a provider method.
     */
    public static final class ProvidesProfilePoiMapperProvidesAdapter extends ProvidesBinding<Mapper> {
        /**
         * Module instance whose providesProfilePoiMapper method get() calls.
         */
        private final ExperiencesModule module;
        /**
         * Stays null until attach runs, so attach must come before get().
         */
        private Binding<DestinationPoiViewModelToProfileRiverExperienceViewModelMapper> sourceMapper;

        public ProvidesProfilePoiMapperProvidesAdapter(ExperiencesModule module) {
            // The false argument marks the binding as not singleton, so every get() calls
            // providesProfilePoiMapper again; the last two arguments name the module class and
            // method for diagnostics.
            super("@javax.inject.Named(value=PoiMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.detail.ExperiencesModule", "providesProfilePoiMapper");
            this.module = module;
            // Marks the binding as library, so Dagger does not report it as unused when nothing
            // requests it.
            setLibrary(true);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the unqualified concrete mapper key, which this module does not provide;
            // the graph must supply it from elsewhere, one reason the module is declared
            // incomplete.
            sourceMapper = (Binding<DestinationPoiViewModelToProfileRiverExperienceViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.DestinationPoiViewModelToProfileRiverExperienceViewModelMapper", ExperiencesModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(sourceMapper);
        }

        @Override public Mapper get() {
            // Resolves the concrete mapper and passes it through the module method, which returns
            // it unchanged under the named key.
            return module.providesProfilePoiMapper(sourceMapper.get());
        }

    }

    /**
     * Provides an injection binding to a provider method.
     */
    public static final class ProvidesGetUserPoisProvidesAdapter extends ProvidesBinding<GetUserPois> {
        private final ExperiencesModule module;
        private Binding<MainThread> mainThread;
        private Binding<SharedPreferenceManager> preferences;
        private Binding<UserPoisRepository> repository;
        private Binding<ThreadExecutor> threadExecutor;
        private Binding<Mapper> mapper;
        private Binding<UserAccountsRepository> accountsRepository;

        public ProvidesGetUserPoisProvidesAdapter(ExperiencesModule module) {
            super("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", false, "com.evsavel.app.ui.profile.detail.ExperiencesModule", "providesGetUserPois");
            this.module = module;
            setLibrary(true);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ExperiencesModule.class, getClass().getClassLoader());
            preferences = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", ExperiencesModule.class, getClass().getClassLoader());
            repository = (Binding<UserPoisRepository>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository", ExperiencesModule.class, getClass().getClassLoader());
            threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ExperiencesModule.class, getClass().getClassLoader());
            // This named key is served by ProvidesProfilePoiMapperProvidesAdapter from this same
            // module, which links the two bindings.
            mapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=PoiMapper)/com.evsavel.app.model.mappers.Mapper", ExperiencesModule.class, getClass().getClassLoader());
            accountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ExperiencesModule.class, getClass().getClassLoader());
        }

        /**
         * Must add every binding that attach assigned, so graph validation sees all six
         * dependencies of the provider method.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(mainThread);
            getBindings.add(preferences);
            getBindings.add(repository);
            getBindings.add(threadExecutor);
            getBindings.add(mapper);
            getBindings.add(accountsRepository);
        }

        @Override public GetUserPois get() {
            // Argument order matches the parameter order of providesGetUserPois; each dependency
            // is fetched at call time, after attach has linked it.
            return module.providesGetUserPois(mainThread.get(), preferences.get(), repository.get(), threadExecutor.get(), mapper.get(), accountsRepository.get());
        }

    }

    /**
     * Provides an injection binding to a provider method.
     */
    public static final class ProvidesProfilePoiRiverDetailPresenterProvidesAdapter extends ProvidesBinding<ProfileDetailPresenter> {
        private final ExperiencesModule module;
        private Binding<Router> router;
        private Binding<GetUserPois> userPois;
        /**
         * The field named navigator holds the UserAccountsRepository binding and feeds the
         * presenter's third parameter.
         */
        private Binding<UserAccountsRepository> navigator;
        private Binding<Lazy<SearchCardTrack>> searchCardTrackLazy;
        private Binding<Lazy<CardClickTrack>> cardClickTrackLazy;

        public ProvidesProfilePoiRiverDetailPresenterProvidesAdapter(ExperiencesModule module) {
            super("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", false, "com.evsavel.app.ui.profile.detail.ExperiencesModule", "providesProfilePoiRiverDetailPresenter");
            this.module = module;
            setLibrary(true);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ExperiencesModule.class, getClass().getClassLoader());
            userPois = (Binding<GetUserPois>) linker.requestBinding("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", ExperiencesModule.class, getClass().getClassLoader());
            navigator = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ExperiencesModule.class, getClass().getClassLoader());
            // A dagger.Lazy key yields a Lazy wrapper, so the tracking event is built only when
            // the presenter first calls get on it, not when the presenter is created.
            searchCardTrackLazy = (Binding<Lazy<SearchCardTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.SearchCardTrack>", ExperiencesModule.class, getClass().getClassLoader());
            cardClickTrackLazy = (Binding<Lazy<CardClickTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.CardClickTrack>", ExperiencesModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(router);
            getBindings.add(userPois);
            getBindings.add(navigator);
            getBindings.add(searchCardTrackLazy);
            getBindings.add(cardClickTrackLazy);
        }

        @Override public ProfileDetailPresenter get() {
            // Trace: this call runs userPois.get(), which runs providesGetUserPois and inside it
            // mapper.get(), which runs providesProfilePoiMapper with the concrete mapper; because
            // these bindings are not singletons, each presenter gets its own GetUserPois.
            return module.providesProfilePoiRiverDetailPresenter(router.get(), userPois.get(), navigator.get(), searchCardTrackLazy.get(), cardClickTrackLazy.get());
        }

    }

}
