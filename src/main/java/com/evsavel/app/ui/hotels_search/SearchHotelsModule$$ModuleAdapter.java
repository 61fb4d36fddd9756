/*
 * Describes SearchHotelsModule to Dagger 1's object graph: which classes it may inject into and
 * which bindings it adds. getBindings registers a single provider keyed by the full generic type
 * DiffUpdater<HotelViewModel>. That provider's get delegates to the module's providesDiffUpdater,
 * which returns a new DiffUpdater on each call.
 */
package com.evsavel.app.ui.hotels_search;

import dagger.internal.ProvidesBinding;

import dagger.internal.BindingsGroup;
import com.evsavel.app.ui.base.lists.DiffUpdater;
import dagger.internal.ModuleAdapter;

public final class SearchHotelsModule$$ModuleAdapter extends ModuleAdapter<SearchHotelsModule> {
  /**
   * "members/" keys of the three classes this module may inject; they match the module's injects
   * list.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.hotels_search.SearchHotelsActivity", "members/com.evsavel.app.ui.hotels_search.SearchHotelsFragment", "members/com.evsavel.app.ui.hotels_search.SearchHotelsPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public SearchHotelsModule$$ModuleAdapter() {
    // Overrides is false, complete is false so the module may rely on bindings from other modules,
    // and library is true so its bindings are not reported when unused.
    super(SearchHotelsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SearchHotelsModule newModule() {
    return new SearchHotelsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SearchHotelsModule module) {
    // This key string must match the one that injection sites use for DiffUpdater<HotelViewModel>,
    // including the generic argument.
    map.contributeProvidesBinding("com.evsavel.app.ui.base.lists.DiffUpdater<com.evsavel.app.ui.hotels_search.HotelViewModel>", new ProvidesDiffUpdaterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<DiffUpdater>} which implements
   * {@link SearchHotelsModule#providesDiffUpdater()}.
   */
  public static final class ProvidesDiffUpdaterProvidesAdapter extends ProvidesBinding<DiffUpdater<HotelViewModel>>  {
    private final SearchHotelsModule module;

    public ProvidesDiffUpdaterProvidesAdapter(SearchHotelsModule module) {
      super("com.evsavel.app.ui.base.lists.DiffUpdater<com.evsavel.app.ui.hotels_search.HotelViewModel>", false, "com.evsavel.app.ui.hotels_search.SearchHotelsModule", "providesDiffUpdater");
      this.module = module;
      // Mirrors the module's library flag, so the graph does not report this binding as unused.
      setLibrary(true);
    }

    @Override
    public DiffUpdater<HotelViewModel> get() {
      // The binding was declared non-singleton, so every request yields a fresh DiffUpdater.
      return module.providesDiffUpdater();
    }
  }
}
