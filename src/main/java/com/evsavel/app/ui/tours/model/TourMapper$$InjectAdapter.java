/*
 * Dagger binding that supplies TourMapper by calling its no-argument constructor; no members are
 * injected, so each get() call returns a new mapper.
 */
package com.evsavel.app.ui.tours.model;

import dagger.internal.Binding;

public final  class TourMapper$$InjectAdapter extends Binding<TourMapper> {
  public TourMapper$$InjectAdapter() {
    super("com.evsavel.app.ui.tours.model.TourMapper", "members/com.evsavel.app.ui.tours.model.TourMapper", false, TourMapper.class);
  }

  @Override
  public TourMapper get() {
    TourMapper result = new TourMapper();
    
    return result;
  }

}
