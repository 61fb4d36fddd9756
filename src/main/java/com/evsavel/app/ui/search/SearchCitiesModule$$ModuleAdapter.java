/*
 * Wires SearchCitiesModule into a Dagger object graph by string keys. getBindings contributes one
 * ProvidesBinding per @Provides method, keyed by the fully qualified interface name. Each
 * binding's attach asks the Linker for its single dependency under the implementation's key, and
 * getDependencies reports that dependency so the graph can check and link it. get then calls the
 * module's method with the dependency's instance. The graph has to run attach before any get,
 * because the dependency field stays null until then.
 */
package com.evsavel.app.ui.search;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;

/**
 * Registers this module's two providers with the graph under string keys: the search presenter
 * ({@link CitiesSearchPresenter}) and the multisearcher, under the key that the presenter's adapter requests.
 */
public final class SearchCitiesModule$$ModuleAdapter extends ModuleAdapter<SearchCitiesModule> {
    /**
     * The "members/" prefix names member-injection keys. These are the classes this module
     * declares as entry points, matching the injects list on SearchCitiesModule.
     */
    private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SearchActivity", "members/com.evsavel.app.ui.search.CitiesSearchPresenter", "members/com.evsavel.app.features.search.SearchPresenter", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public SearchCitiesModule$$ModuleAdapter() {
        // injects, static injections, overrides, includes, complete, library
        super(SearchCitiesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    /**
     * A request for "com.evsavel.app.features.search.SearchPresenter" resolves here, through
     * ProvidesSearchPresenterProvidesAdapter, to a CitiesSearchPresenter. The keys must match the
     * requesting side's strings exactly, or the binding is not found.
     */
    @Override public void getBindings(BindingsGroup map, SearchCitiesModule module) {
        map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesSearchPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", new ProvidesMultiSearcherInteractorProvidesAdapter(module));
    }

    public static final class ProvidesSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> {
        private final SearchCitiesModule module;
        private Binding<CitiesSearchPresenter> presenterBinding;

        public ProvidesSearchPresenterProvidesAdapter(SearchCitiesModule module) {
            // In order, the arguments are the provided key, singleton = false, the module that
            // declares the binding and the provider method's name. Because the binding is not a
            // singleton, every get calls the provider method again. setLibrary(true) lets the
            // binding go unrequested without a validation error.
            super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.ui.search.SearchCitiesModule", "providesSearchPresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // The requiring module is passed with the key so that link errors can name it. The
            // cast is unchecked and relies on the key naming a CitiesSearchPresenter binding.
            presenterBinding = (Binding<CitiesSearchPresenter>) linker.requestBinding("com.evsavel.app.ui.search.CitiesSearchPresenter", SearchCitiesModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Only the presenter goes into getBindings, since it is passed to the provider method.
            // Nothing is member-injected here, so injectMembersBindings is left as it is.
            getBindings.add(presenterBinding);
        }

        @Override public SearchPresenter get() {
            // Produces the presenter first, then passes it through the module's method, which
            // returns it unchanged as the SearchPresenter.
            return module.providesSearchPresenter(presenterBinding.get());
        }
    }

    public static final class ProvidesMultiSearcherInteractorProvidesAdapter extends ProvidesBinding<GetMultiSearcherInteractor> {
        private final SearchCitiesModule module;
        private Binding<GetMultiSearcherInteractorImpl> interactorBinding;

        public ProvidesMultiSearcherInteractorProvidesAdapter(SearchCitiesModule module) {
            super("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", false, "com.evsavel.app.ui.search.SearchCitiesModule", "providesMultiSearcherInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override public void attach(Linker linker) {
            // Asks for the concrete GetMultiSearcherInteractorImpl key. The interface key is the
            // one this adapter itself provides, so requesting it here would make the binding
            // depend on itself.
            interactorBinding = (Binding<GetMultiSearcherInteractorImpl>) linker.requestBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl", SearchCitiesModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(interactorBinding);
        }

        @Override public GetMultiSearcherInteractor get() {
            // Each call builds or fetches the implementation through interactorBinding and returns
            // it typed as the interface.
            return module.providesMultiSearcherInteractor(interactorBinding.get());
        }
    }
}
