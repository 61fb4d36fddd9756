/*
 * Dagger adapter for TourActivityModule. It declares TourActivity as a member-injection entry
 * point, contributes no bindings and builds the module through its no-argument constructor.
 */
package com.evsavel.app.ui.tours;

import dagger.internal.ModuleAdapter;

public final class TourActivityModule$$ModuleAdapter extends ModuleAdapter<TourActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.tours.TourActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TourActivityModule$$ModuleAdapter() {
    // overrides=false, complete=false, library=true, as on the @Module annotation.
    super(TourActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * The graph calls this when no module instance is supplied, which works because
   * TourActivityModule has no fields.
   */
  @Override public TourActivityModule newModule() {
    return new TourActivityModule();
  }
}
