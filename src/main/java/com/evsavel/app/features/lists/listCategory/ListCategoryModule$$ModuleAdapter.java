/*
 * Tells Dagger's object graph what ListCategoryModule offers and how to build each binding. The
 * constructor passes the module's settings to ModuleAdapter. getBindings then adds three
 * provides-bindings, each keyed by an interface name. Each nested adapter looks up its concrete
 * implementation in attach. When the interface is requested, get fetches that implementation and
 * passes it through the matching module method, which returns it unchanged. attach must run before
 * get or getDependencies, because both read the binding that attach stores.
 */
package com.evsavel.app.features.lists.listCategory;

import com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractorImpl;
import com.evsavel.app.domain.tours.GetToursByLocationId;
import com.evsavel.app.domain.tours.GetToursByLocationOrStarModule;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor;

/**
 * A manifest of the module.
 *
 * <p>This module contains the following bindings, each of which has a binding key:
 * <ul>
 *
 * <li>@Provides {@link com.evsavel.app.domain.tours.GetToursByLocationId com.evsavel.app.domain.tours.GetToursByLocationId}
 * <ul>
 * <li>Binding key: {@code com.evsavel.app.domain.tours.GetToursByLocationId}
 * <li>Method name: {@link ListCategoryModule#provideGetToursByLocationId}
 * <li>Dependencies: [com.evsavel.app.domain.tours.GetToursByLocationOrStarModule]
 * </ul>
 * </li>
 *
 * <li>@Provides {@link unnamed.DeleteDownloadedListInteractor unnamed.DeleteDownloadedListInteractor}
 * <ul>
 * <li>Binding key: {@code com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor}
 * <li>Method name: {@link ListCategoryModule#provideDeleteListInteractor}
 * <li>Dependencies: [com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractorImpl]
 * </ul>
 * </li>
 *
 * <li>@Provides {@link unnamed.MovePoiToSavedTripInteractor unnamed.MovePoiToSavedTripInteractor}
 * <ul>
 * <li>Binding key: {@code com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor}
 * <li>Method name: {@link ListCategoryModule#provideMovePoiToSavedTripInteractor}
 * <li>Dependencies: [com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractorImpl]
 * </ul>
 * </li>
 *
 * </ul>
 */
public final class ListCategoryModule$$ModuleAdapter extends ModuleAdapter<ListCategoryModule> {
  /**
   * Only ListCategoryPresenter can be requested through this module; the members/ prefix asks for
   * injection into an existing instance rather than construction of a new one.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.features.lists.listCategory.ListCategoryPresenter", };
  /**
   * No static fields are injected and no other modules are included, so both arrays stay empty.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public ListCategoryModule$$ModuleAdapter() {
    // The booleans are overrides, complete and library, in that order, matching the @Module
    // attributes. Bindings here don't replace others, the graph may rely on bindings supplied
    // elsewhere, and unused bindings are not reported.
    super(ListCategoryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ListCategoryModule newModule() {
    // The module holds no state and has only its default constructor, so any fresh instance
    // behaves the same.
    return new ListCategoryModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ListCategoryModule module) {
    // Keys are the interface names that injection points ask for. For example, the presenter's
    // MovePoiToSavedTripInteractor field is resolved through this first entry.
    map.contributeProvidesBinding("com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor", new ProvideMovePoiToSavedTripInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", new ProvideDeleteListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.tours.GetToursByLocationId", new ProvideGetToursByLocationIdProvidesAdapter(module));
  }

  /**
   * Provides a binding for {@link ListCategoryModule#provideGetToursByLocationId}.
   */
  public static final class ProvideGetToursByLocationIdProvidesAdapter extends ProvidesBinding<GetToursByLocationId> {
    private final ListCategoryModule module;
    /**
     * Null until attach runs.
     */
    private Binding<GetToursByLocationOrStarModule> delegateAdapter;

    public ProvideGetToursByLocationIdProvidesAdapter(ListCategoryModule module) {
      // Arguments are the key, not a singleton, the owning module's name and the provider method's
      // name; the last two identify the binding in graph messages.
      super("com.evsavel.app.domain.tours.GetToursByLocationId", false, "com.evsavel.app.features.lists.listCategory.ListCategoryModule", "provideGetToursByLocationId");
      this.module = module;
      // Marked as a library binding so the graph doesn't complain when nothing consumes it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete class name is requested; ListCategoryModule is named as the requester so a
      // missing binding can be traced back here.
      delegateAdapter = (Binding<GetToursByLocationOrStarModule>)linker.requestBinding("com.evsavel.app.domain.tours.GetToursByLocationOrStarModule", ListCategoryModule.class, getClass().getClassLoader());
    }

    @Override
    public GetToursByLocationId get() {
      // Whatever the delegate binding yields is returned as the GetToursByLocationId interface,
      // since the module method hands its argument back as is.
      return module.provideGetToursByLocationId(delegateAdapter.get());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // The delegate is needed to produce the value, so it is a provision dependency and goes into
      // getBindings; field-injection adapters fill injectMembersBindings instead.
      getBindings.add(delegateAdapter);
    }
  }

  /**
   * Provides a binding for {@link ListCategoryModule#provideDeleteListInteractor}.
   */
  public static final class ProvideDeleteListInteractorProvidesAdapter extends ProvidesBinding<DeleteDownloadedListInteractor> {
    private final ListCategoryModule module;
    /**
     * Holds the concrete DeleteDownloadedListInteractorImpl binding once attach has run.
     */
    private Binding<DeleteDownloadedListInteractorImpl> delegateAdapter;

    public ProvideDeleteListInteractorProvidesAdapter(ListCategoryModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", false, "com.evsavel.app.features.lists.listCategory.ListCategoryModule", "provideDeleteListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      delegateAdapter = (Binding<DeleteDownloadedListInteractorImpl>)linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractorImpl", ListCategoryModule.class, getClass().getClassLoader());
    }

    @Override
    public DeleteDownloadedListInteractor get() {
      // Returns the implementation through provideDeleteListInteractor, typed as
      // DeleteDownloadedListInteractor.
      return module.provideDeleteListInteractor(delegateAdapter.get());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(delegateAdapter);
    }
  }

  /**
   * Provides a binding for {@link ListCategoryModule#provideMovePoiToSavedTripInteractor}.
   */
  public static final class ProvideMovePoiToSavedTripInteractorProvidesAdapter extends ProvidesBinding<MovePoiToSavedTripInteractor> {
    private final ListCategoryModule module;
    /**
     * Holds the concrete MovePoiToSavedTripInteractorImpl binding once attach has run.
     */
    private Binding<MovePoiToSavedTripInteractorImpl> delegateAdapter;

    public ProvideMovePoiToSavedTripInteractorProvidesAdapter(ListCategoryModule module) {
      super("com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor", false, "com.evsavel.app.features.lists.listCategory.ListCategoryModule", "provideMovePoiToSavedTripInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      delegateAdapter = (Binding<MovePoiToSavedTripInteractorImpl>)linker.requestBinding("com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractorImpl", ListCategoryModule.class, getClass().getClassLoader());
    }

    @Override
    public MovePoiToSavedTripInteractor get() {
      // Returns the implementation through provideMovePoiToSavedTripInteractor, typed as
      // MovePoiToSavedTripInteractor.
      return module.provideMovePoiToSavedTripInteractor(delegateAdapter.get());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(delegateAdapter);
    }
  }
}
