/*
 * Describes HotelDetailActivityModule to Dagger 1's object graph at run time. It lists the two
 * classes the module injects, no static injections and no includes. Its flags match the module's
 * annotation, and newModule supplies a fresh instance.
 */
package com.evsavel.app.ui.hotels_search.detail;

import dagger.internal.ModuleAdapter;

public final class HotelDetailActivityModule$$ModuleAdapter extends ModuleAdapter<HotelDetailActivityModule> {
  /**
   * Injection keys in Dagger's "members/" form, one for each class the module lists.
   */
  private static final String[] INJECTS = {
      "members/com.evsavel.app.ui.hotels_search.detail.HotelDetailActivity",
      "members/com.evsavel.app.ui.hotels_search.detail.HotelDetailPresenter",
  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public HotelDetailActivityModule$$ModuleAdapter() {
    // overrides=false, complete=false, library=true, as on the @Module annotation.
    super(HotelDetailActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public HotelDetailActivityModule newModule() {
    return new HotelDetailActivityModule();
  }
}
