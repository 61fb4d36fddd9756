/*
 * Lets Dagger 1 supply HotelDetailMapper. With no dependencies there is nothing to attach, and get
 * returns a new instance per call because the binding is not singleton.
 */
package com.evsavel.app.data.hotels_search.model;

import com.evsavel.app.data.hotels_search.model.HotelDetailMapper;
import dagger.internal.Binding;

public final class HotelDetailMapper$$InjectAdapter extends Binding<HotelDetailMapper>  {
  public HotelDetailMapper$$InjectAdapter() {
    super("com.evsavel.app.data.hotels_search.model.HotelDetailMapper", "members/com.evsavel.app.data.hotels_search.model.HotelDetailMapper", false, HotelDetailMapper.class);
  }

  @Override public HotelDetailMapper get() {
    return new HotelDetailMapper();
  }

}
