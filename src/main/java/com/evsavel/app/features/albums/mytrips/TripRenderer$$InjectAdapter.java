package com.evsavel.app.features.albums.mytrips;

import dagger.internal.Binding;

/**
 * Injection adapter for TripRenderer.
 */
public final class TripRenderer$$InjectAdapter extends Binding {

  /**
   * Registered under the TripRenderer keys. The true flag marks it as
   * a singleton binding.
   */
  public TripRenderer$$InjectAdapter() {
    super("com.evsavel.app.features.albums.mytrips.TripRenderer",
        "members/com.evsavel.app.features.albums.mytrips.TripRenderer", true,
        TripRenderer.class);
  }

  @Override public Object get() {
    return createInstance();
  }

  public TripRenderer createInstance() {
    TripRenderer result = new TripRenderer();
    return result;
  }
}
