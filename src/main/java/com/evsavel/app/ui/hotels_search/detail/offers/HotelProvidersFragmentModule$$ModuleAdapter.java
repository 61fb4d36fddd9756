/*
 * Describes HotelProvidersFragmentModule to Dagger's runtime: it lists the two types whose members
 * it can inject, declares no static injections or included modules, and builds module instances
 * through newModule.
 */
package com.evsavel.app.ui.hotels_search.detail.offers;

import dagger.internal.ModuleAdapter;

public final class HotelProvidersFragmentModule$$ModuleAdapter extends ModuleAdapter<HotelProvidersFragmentModule> {
  /**
   * The "members/" prefix plus a class name keys a members-injection binding rather than a
   * provided instance.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.evsavel.app.ui.hotels_search.detail.offers.HotelProvidersFragment",
      "members/com.evsavel.app.ui.hotels_search.detail.offers.HotelProvidersPresenter",
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public HotelProvidersFragmentModule$$ModuleAdapter() {
    super(HotelProvidersFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public HotelProvidersFragmentModule newModule() {
    return new HotelProvidersFragmentModule();
  }
}
