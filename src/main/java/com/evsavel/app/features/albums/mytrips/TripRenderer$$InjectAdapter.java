package com.evsavel.app.features.albums.mytrips;

import dagger.internal.Binding;
import unnamed.TripItemManager;

/**
 * Injection adapter for TripRenderer.
 */
public final class TripRenderer$$InjectAdapter extends Binding {

  /**
   * Registered under the TripRenderer keys but builds a TripItemManager. The true flag marks it as
   * a singleton binding.
   */
  public TripRenderer$$InjectAdapter() {
    super("com.evsavel.app.features.albums.mytrips.TripRenderer",
        "members/com.evsavel.app.features.albums.mytrips.TripRenderer", true,
        TripItemManager.class);
  }

  @Override public Object get() {
    return createInstance();
  }

  public TripItemManager createInstance() {
    TripItemManager result = new TripItemManager();
    return result;
  }
}
