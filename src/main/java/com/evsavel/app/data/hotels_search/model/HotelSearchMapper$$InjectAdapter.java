/*
 * Lets Dagger 1 supply HotelSearchMapper. With no dependencies there is nothing to attach, and get
 * returns a new instance per call because the binding is not singleton.
 */
package com.evsavel.app.data.hotels_search.model;

import com.evsavel.app.data.hotels_search.model.HotelSearchMapper;
import dagger.internal.Binding;

public final class HotelSearchMapper$$InjectAdapter extends Binding<HotelSearchMapper>  {
  public HotelSearchMapper$$InjectAdapter() {
    super("com.evsavel.app.data.hotels_search.model.HotelSearchMapper", "members/com.evsavel.app.data.hotels_search.model.HotelSearchMapper", false, HotelSearchMapper.class);
  }

  @Override public HotelSearchMapper get() {
    return new HotelSearchMapper();
  }

}
