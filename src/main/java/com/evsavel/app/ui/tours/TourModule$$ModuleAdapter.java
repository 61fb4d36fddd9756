/*
 * Adapter that registers TourModule's two member-injection entry points, TourFragment and
 * TourPresenter.
 */
package com.evsavel.app.ui.tours;

import dagger.internal.ModuleAdapter;

/**
 * Adapter for TourModule: the two classes it lets the graph inject, no bindings of its own.
 */
public final class TourModule$$ModuleAdapter extends ModuleAdapter<TourModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.tours.TourFragment", "members/com.evsavel.app.ui.tours.TourPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TourModule$$ModuleAdapter() {
    // The flags are overrides false, complete false and library true, so dependencies may be left
    // to other modules.
    super(TourModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public TourModule newModule() {
    return new TourModule();
  }
}
