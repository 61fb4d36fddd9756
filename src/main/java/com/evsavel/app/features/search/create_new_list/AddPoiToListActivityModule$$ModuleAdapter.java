/*
 * Registers AddPoiToListActivityModule's three provider methods with a Dagger 1 object graph.
 * SearchPresenter is backed by PoisSearcherForListPresenter, SavePoiIntoListInteractor by its Impl
 * class, and SearchPoiForList by SearchPoiForListInteractorImpl. Each ProvidesBinding asks the
 * Linker for its concrete class in attach and reports it in getDependencies. In get() it passes
 * the instance it obtains through the module method.
 */
package com.evsavel.app.features.search.create_new_list;

import com.evsavel.app.features.lists.interactors.SearchPoiForListInteractorImpl;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractor;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.lists.interactors.SearchPoiForList;

public final class AddPoiToListActivityModule$$ModuleAdapter extends ModuleAdapter<AddPoiToListActivityModule> {
    /**
     * Members keys for the classes the module annotation lists under injects, including
     * SearchPoiForListInteractorImpl, so the graph can also inject that interactor's members
     * directly.
     */
    private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SearchActivity", "members/com.evsavel.app.features.search.create_new_list.PoisSearcherForListPresenter", "members/com.evsavel.app.features.search.SearchPresenter", "members/com.evsavel.app.features.lists.interactors.SearchPoiForListInteractorImpl", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };
    
    public AddPoiToListActivityModule$$ModuleAdapter() {
        // Flags are overrides=false, complete=false and library=true, so dependencies of the
        // presenter and interactors may be supplied by other modules in the same graph.
        super(AddPoiToListActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }
    
    /**
     * Consumers must request these exact key strings.
     */
    @Override public void getBindings(BindingsGroup map, AddPoiToListActivityModule module) {
        map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesBaseSearchPresenterProvidesAdapter(module));
        // Keys are independent entries in the bindings group, so the order of these calls does not
        // affect lookup.
        map.contributeProvidesBinding("com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractor", new ProvidesSavePoiInteractorProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.lists.interactors.SearchPoiForList", new ProvidesSearchPoiForListProvidesAdapter(module));
    }
    
    /**
     * Binds the base SearchPresenter key to the POI-for-list presenter, so any request for
     * SearchPresenter through this module yields that class.
     */
    public static final class ProvidesBaseSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> {
        private final AddPoiToListActivityModule module;
        private Binding<PoisSearcherForListPresenter> presenterBinding;
        
        public ProvidesBaseSearchPresenterProvidesAdapter(AddPoiToListActivityModule module) {
            // singleton=false, so every get() calls providesBaseSearchPresenter again with
            // whatever the presenter binding returns.
            super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.search.create_new_list.AddPoiToListActivityModule", "providesBaseSearchPresenter");
            this.module = module;
            setLibrary(true);
        }
        
        @Override public void attach(Linker linker) {
            // Stored for get(); until the Linker calls attach this field is null and get() would
            // throw a NullPointerException.
            presenterBinding = (Binding<PoisSearcherForListPresenter>) linker.requestBinding("com.evsavel.app.features.search.create_new_list.PoisSearcherForListPresenter", AddPoiToListActivityModule.class, getClass().getClassLoader());
        }
        
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(presenterBinding);
        }
        
        @Override public SearchPresenter get() {
            return module.providesBaseSearchPresenter(presenterBinding.get());
        }
    }
    /**
     * Exposes the list-search interactor under the SearchPoiForList interface key; the value comes
     * unchanged from the SearchPoiForListInteractorImpl binding.
     */
    public static final class ProvidesSearchPoiForListProvidesAdapter extends ProvidesBinding<SearchPoiForList> {
        private final AddPoiToListActivityModule module;
        private Binding<SearchPoiForListInteractorImpl> interactorBinding;
        
        public ProvidesSearchPoiForListProvidesAdapter(AddPoiToListActivityModule module) {
            super("com.evsavel.app.features.lists.interactors.SearchPoiForList", false, "com.evsavel.app.features.search.create_new_list.AddPoiToListActivityModule", "providesSearchPoiForList");
            this.module = module;
            setLibrary(true);
        }
        
        @Override public void attach(Linker linker) {
            interactorBinding = (Binding<SearchPoiForListInteractorImpl>) linker.requestBinding("com.evsavel.app.features.lists.interactors.SearchPoiForListInteractorImpl", AddPoiToListActivityModule.class, getClass().getClassLoader());
        }
        
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reported as a provision dependency because the instance is the argument to
            // providesSearchPoiForList.
            getBindings.add(interactorBinding);
        }
        
        @Override public SearchPoiForList get() {
            return module.providesSearchPoiForList(interactorBinding.get());
        }
    }
    /**
     * Provides SavePoiIntoListInteractor backed by SavePoiIntoListInteractorImpl.
     */
    public static final class ProvidesSavePoiInteractorProvidesAdapter extends ProvidesBinding<SavePoiIntoListInteractor> {
        private final AddPoiToListActivityModule module;
        private Binding<SavePoiIntoListInteractorImpl> interactorBinding;
        
        public ProvidesSavePoiInteractorProvidesAdapter(AddPoiToListActivityModule module) {
            super("com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractor", false, "com.evsavel.app.features.search.create_new_list.AddPoiToListActivityModule", "providesSavePoiInteractor");
            this.module = module;
            setLibrary(true);
        }
        
        @Override public void attach(Linker linker) {
            // Requests the Impl class key, not the interface key this adapter provides, so the
            // lookup cannot resolve back to this same binding.
            interactorBinding = (Binding<SavePoiIntoListInteractorImpl>) linker.requestBinding("com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractorImpl", AddPoiToListActivityModule.class, getClass().getClassLoader());
        }
        
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(interactorBinding);
        }
        
        @Override public SavePoiIntoListInteractor get() {
            return module.providesSavePoiInteractor(interactorBinding.get());
        }
    }
}
