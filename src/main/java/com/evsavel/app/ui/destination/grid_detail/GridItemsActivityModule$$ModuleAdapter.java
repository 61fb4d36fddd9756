/*
 * Describes GridItemsActivityModule to Dagger's object graph at runtime: the classes whose members
 * it injects, the module it includes and its flags. It also builds a module instance on request.
 */
package com.evsavel.app.ui.destination.grid_detail;

import com.evsavel.app.ui.destination.sections.DestinationSectionActivityModule;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link GridItemsActivityModule}: no {@code @Provides} methods of its own; what the
 * grid's presenter needs comes from the included DestinationSectionActivityModule.
 */
public final class GridItemsActivityModule$$ModuleAdapter extends ModuleAdapter<GridItemsActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.destination.grid_detail.GridItemsActivity", "members/com.evsavel.app.ui.destination.sections.DestinationSectionPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { DestinationSectionActivityModule.class };

  public GridItemsActivityModule$$ModuleAdapter() {
    // The flags match the module annotation: it does not override, it is incomplete (it may use
    // bindings from other modules) and it is a library (unused bindings are allowed).
    super(GridItemsActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public GridItemsActivityModule newModule() {
    return new GridItemsActivityModule();
  }
}
