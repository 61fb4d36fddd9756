/*
 * Describes FiltersActivityModule to Dagger: the one class whose members it injects, empty
 * static-injection and include lists, and a factory for module instances.
 */
package com.evsavel.app.ui.hotels_search.filters;

import dagger.internal.ModuleAdapter;

public final class FiltersActivityModule$$ModuleAdapter extends ModuleAdapter<FiltersActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.hotels_search.filters.FiltersActivity" };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public FiltersActivityModule$$ModuleAdapter() {
    // These flags mirror the module annotation: no overrides, incomplete, library.
    super(FiltersActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public FiltersActivityModule newModule() {
    return new FiltersActivityModule();
  }
}
