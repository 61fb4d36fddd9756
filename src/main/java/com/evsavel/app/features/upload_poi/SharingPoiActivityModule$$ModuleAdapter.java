/*
 * Dagger module adapter for SharingPoiActivityModule, which provides no bindings of its own and
 * only declares what it may inject.
 */
package com.evsavel.app.features.upload_poi;

import dagger.internal.ModuleAdapter;

public final class SharingPoiActivityModule$$ModuleAdapter extends ModuleAdapter<SharingPoiActivityModule> {
  /**
   * Three members-injection keys, matching the module's injects list.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SharingPoiActivity", "members/com.evsavel.app.features.upload_poi.SharingPoiPresenter", "members/com.evsavel.app.ui.fragments.SharingPoiFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SharingPoiActivityModule$$ModuleAdapter() {
    super(SharingPoiActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SharingPoiActivityModule newModule() {
    // Possible because the module has a no-argument constructor.
    return new SharingPoiActivityModule();
  }
}
