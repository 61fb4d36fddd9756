/*
 * Describes GuestsSelectionActivityModule to Dagger. It injects only GuestsSelectionActivity's
 * members, includes no modules and has no static injections. Like its annotation, it is marked
 * incomplete and a library module, and newModule creates the instance.
 */
package com.evsavel.app.ui.hotels_search.guest_number_selection;

import dagger.internal.ModuleAdapter;

public final class GuestsSelectionActivityModule$$ModuleAdapter extends ModuleAdapter<GuestsSelectionActivityModule> {
  /**
   * Entry keys take the form members/ followed by the class name.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.hotels_search.guest_number_selection.GuestsSelectionActivity" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {  };

  public GuestsSelectionActivityModule$$ModuleAdapter() {
    super(GuestsSelectionActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete*/false, /*library*/true);
  }

  @Override public GuestsSelectionActivityModule newModule() {
    return new GuestsSelectionActivityModule();
  }
}
