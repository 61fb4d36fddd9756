/*
 * Registers the three provider methods of ContentSearchActivityModule with a Dagger 1 object graph
 * under string keys. getBindings contributes one ProvidesBinding per key. When the graph links,
 * each binding's attach asks the Linker for the concrete class it wraps, and getDependencies
 * reports that binding for validation. get() then takes an instance from that binding and passes
 * it through the matching module method. attach must run before get(), because until then the
 * stored dependency binding is null.
 */
package com.evsavel.app.features.search.content;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.interactors.GetHistoryResultsInteractorImpl;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;
import com.evsavel.app.features.search.interactors.GetHistoryResultsInteractor;

public final class ContentSearchActivityModule$$ModuleAdapter extends ModuleAdapter<ContentSearchActivityModule> {
    /**
     * Members-injection keys, each prefixed with members/, for the classes this module can inject;
     * they match the injects list on the module annotation entry for entry.
     */
    private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SearchActivity", "members/com.evsavel.app.features.search.content.ContentSearchPresenter", "members/com.evsavel.app.features.search.SearchPresenter", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };
    
    public ContentSearchActivityModule$$ModuleAdapter() {
        // The trailing flags are overrides=false, complete=false and library=true, as on the
        // annotation. The graph may take this module's dependencies from other modules and does
        // not report its bindings as unused.
        super(ContentSearchActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }
    
    @Override public void getBindings(BindingsGroup map, ContentSearchActivityModule module) {
        // Keys are fully qualified interface names without the members/ prefix, which makes them
        // provision keys that other bindings can request through Linker.requestBinding.
        map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesSearchPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", new ProvidesMultiSearcherInteractorProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.search.interactors.GetHistoryResultsInteractor", new ProvidesGetHistoryResultsInteractorProvidesAdapter(module));
    }
    
    /**
     * Provides SearchPresenter by handing back the ContentSearchPresenter the graph builds, so a
     * request for the base presenter receives the content search variant.
     */
    public static final class ProvidesSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> {
        private final ContentSearchActivityModule module;
        private Binding<ContentSearchPresenter> presenterBinding;
        
        public ProvidesSearchPresenterProvidesAdapter(ContentSearchActivityModule module) {
            // Arguments are the key, singleton=false, and the module class and method name that
            // identify this binding; because it is not a singleton, every get() reaches the module
            // method again.
            super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.search.content.ContentSearchActivityModule", "providesSearchPresenter");
            this.module = module;
            // Marked as library so the graph does not report this binding as unused during
            // validation.
            setLibrary(true);
        }
        
        @Override public void attach(Linker linker) {
            // Resolves the concrete presenter class by its key; the cast is unchecked and relies
            // on the Linker returning a binding of that type.
            presenterBinding = (Binding<ContentSearchPresenter>) linker.requestBinding("com.evsavel.app.features.search.content.ContentSearchPresenter", ContentSearchActivityModule.class, getClass().getClassLoader());
        }
        
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Listed among provision dependencies because its instance is passed as the method
            // argument rather than injected into fields.
            getBindings.add(presenterBinding);
        }
        
        @Override public SearchPresenter get() {
            return module.providesSearchPresenter(presenterBinding.get());
        }
    }
    /**
     * Registered under the GetMultiSearcherInteractor key.
     * Lookups go by this string, not by the Java type.
     */
    public static final class ProvidesMultiSearcherInteractorProvidesAdapter extends ProvidesBinding<GetMultiSearcherInteractor> {
        private final ContentSearchActivityModule module;
        private Binding<GetMultiSearcherInteractorImpl> interactorBinding;
        
        public ProvidesMultiSearcherInteractorProvidesAdapter(ContentSearchActivityModule module) {
            super("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", false, "com.evsavel.app.features.search.content.ContentSearchActivityModule", "providesMultiSearcherInteractor");
            this.module = module;
            setLibrary(true);
        }
        
        @Override public void attach(Linker linker) {
            interactorBinding = (Binding<GetMultiSearcherInteractorImpl>) linker.requestBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl", ContentSearchActivityModule.class, getClass().getClassLoader());
        }
        
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(interactorBinding);
        }
        
        @Override public GetMultiSearcherInteractor get() {
            return module.providesMultiSearcherInteractor(interactorBinding.get());
        }
    }
    /**
     * Registered under the GetHistoryResultsInteractor key.
     * The presenter adapter requests this same key.
     */
    public static final class ProvidesGetHistoryResultsInteractorProvidesAdapter extends ProvidesBinding<GetHistoryResultsInteractor> {
        private final ContentSearchActivityModule module;
        private Binding<GetHistoryResultsInteractorImpl> interactorBinding;
        
        public ProvidesGetHistoryResultsInteractorProvidesAdapter(ContentSearchActivityModule module) {
            super("com.evsavel.app.features.search.interactors.GetHistoryResultsInteractor", false, "com.evsavel.app.features.search.content.ContentSearchActivityModule", "providesGetHistoryResultsInteractor");
            this.module = module;
            setLibrary(true);
        }
        
        @Override public void attach(Linker linker) {
            interactorBinding = (Binding<GetHistoryResultsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.search.interactors.GetHistoryResultsInteractorImpl", ContentSearchActivityModule.class, getClass().getClassLoader());
        }
        
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(interactorBinding);
        }
        
        @Override public GetHistoryResultsInteractor get() {
            return module.providesGetHistoryResultsInteractor(interactorBinding.get());
        }
    }
}
