/*
 * Registers CreateListActivityModule's two provider methods with a Dagger 1 object graph. The
 * SearchPresenter binding requests the DestinationSearchPresenter binding in attach and passes
 * that instance through providesBaseSearchPresenter in get(). The GetMultiSearcherInteractor
 * binding has no dependencies, so it overrides neither attach nor getDependencies. Its get() calls
 * the module method directly, and that method constructs the interactor itself.
 */
package com.evsavel.app.features.search.create_new_list;

import com.evsavel.app.features.search.SearchPresenter;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;

public final class CreateListActivityModule$$ModuleAdapter extends ModuleAdapter<CreateListActivityModule> {
    /**
     * Members keys matching the module annotation's injects list, with
     * GetMultiSearcherInteractorImpl among them.
     */
    private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SearchActivity", "members/com.evsavel.app.features.search.create_new_list.DestinationSearchPresenter", "members/com.evsavel.app.features.search.SearchPresenter", "members/com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };
    
    public CreateListActivityModule$$ModuleAdapter() {
        // overrides=false, complete=false and library=true, as on the module annotation.
        super(CreateListActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }
    
    @Override public void getBindings(BindingsGroup map, CreateListActivityModule module) {
        map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesBaseSearchPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", new ProvidesGetMultiSearcherInteractorProvidesAdapter(module));
    }
    
    public static final class ProvidesBaseSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> {
        private final CreateListActivityModule module;
        private Binding<DestinationSearchPresenter> presenterBinding;
        
        public ProvidesBaseSearchPresenterProvidesAdapter(CreateListActivityModule module) {
            // singleton=false, so every get() calls the module method again with a presenter from
            // the DestinationSearchPresenter binding.
            super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.search.create_new_list.CreateListActivityModule", "providesBaseSearchPresenter");
            this.module = module;
            setLibrary(true);
        }
        
        @Override public void attach(Linker linker) {
            // Looked up by the concrete class key, so the graph supplies a
            // DestinationSearchPresenter even though this binding provides the base type.
            presenterBinding = (Binding<DestinationSearchPresenter>) linker.requestBinding("com.evsavel.app.features.search.create_new_list.DestinationSearchPresenter", CreateListActivityModule.class, getClass().getClassLoader());
        }
        
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(presenterBinding);
        }
        
        @Override public SearchPresenter get() {
            return module.providesBaseSearchPresenter(presenterBinding.get());
        }
    }
    /**
     * Requests nothing from the Linker and reports no dependencies, since the module method it
     * wraps takes no arguments.
     */
    public static final class ProvidesGetMultiSearcherInteractorProvidesAdapter extends ProvidesBinding<GetMultiSearcherInteractor> {
        private final CreateListActivityModule module;
        
        public ProvidesGetMultiSearcherInteractorProvidesAdapter(CreateListActivityModule module) {
            super("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", false, "com.evsavel.app.features.search.create_new_list.CreateListActivityModule", "providesGetMultiSearcherInteractor");
            this.module = module;
            setLibrary(true);
        }
        
        @Override public GetMultiSearcherInteractor get() {
            // Each call returns a new interactor, built by the module from the string destination
            // and the module's Context.
            return module.providesGetMultiSearcherInteractor();
        }
    }
}
