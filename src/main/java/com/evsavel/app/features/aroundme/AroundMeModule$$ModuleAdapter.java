/*
 * Tells the Dagger 1 runtime which type the AroundMe module injects and creates module instances.
 * No static injections or included modules are declared.
 */
package com.evsavel.app.features.aroundme;

import dagger.internal.ModuleAdapter;

public final class AroundMeModule$$ModuleAdapter extends ModuleAdapter<AroundMeModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.AroundMeActivity" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public AroundMeModule$$ModuleAdapter() {
    // Passes overrides false, complete false and library true, matching the @Module annotation.
    super(AroundMeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AroundMeModule newModule() {
    return new AroundMeModule();
  }
}
