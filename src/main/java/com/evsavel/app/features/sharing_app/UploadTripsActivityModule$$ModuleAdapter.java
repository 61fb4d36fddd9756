package com.evsavel.app.features.sharing_app;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides a way to locate and inject dependencies.
 */
public final class UploadTripsActivityModule$$ModuleAdapter extends ModuleAdapter<UploadTripsActivityModule> {
  /**
   * Only members injection is declared here, since this module has no provides methods.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.UploadTripsActivity", "members/com.evsavel.app.features.sharing_app.UploadTripPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UploadTripsActivityModule$$ModuleAdapter() {
    // These flags must match the @Module annotation, and no getBindings override is needed because
    // the module provides nothing.
    super(UploadTripsActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }
}
