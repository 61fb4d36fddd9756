/*
 * Describes PoisRatingActivityModule to Dagger's graph: the activity's members key is its only
 * injectable type, and it has no static injections or includes. newModule makes a fresh module and
 * getBindings adds nothing.
 */
package com.evsavel.app.ui.pois_rating;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers PoisRatingActivityModule with Dagger by its injects list; the module provides no
 * bindings.
 */
public final class PoisRatingActivityModule$$ModuleAdapter extends ModuleAdapter<PoisRatingActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.pois_rating.PoisRatingActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PoisRatingActivityModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete false so the graph may take the activity's
    // dependencies from other modules, library true so unused bindings raise no error.
    super(PoisRatingActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PoisRatingActivityModule newModule() {
    return new PoisRatingActivityModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, PoisRatingActivityModule module) {
  }
}
