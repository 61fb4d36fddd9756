/*
 * Dagger binding that builds TourMiniMapper with its no-argument constructor; no members are
 * injected, so every get() call returns a separate instance.
 */
package com.evsavel.app.ui.tours.model;

import dagger.internal.Binding;

public final  class TourMiniMapper$$InjectAdapter extends Binding<TourMiniMapper> {
  public TourMiniMapper$$InjectAdapter() {
    super("com.evsavel.app.ui.tours.model.TourMiniMapper", "members/com.evsavel.app.ui.tours.model.TourMiniMapper", false, TourMiniMapper.class);
  }

  @Override
  public TourMiniMapper get() {
    TourMiniMapper result = new TourMiniMapper();
    
    return result;
  }

}
