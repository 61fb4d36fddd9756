/*
 * Builds HotelDetailClickTrack through its no-argument constructor and then fills the fields it
 * inherits from BaseTrackingEvent. get and injectMembers both use the binding that attach stores,
 * so attach must run first.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.HotelDetailClickTrack;
import dagger.internal.Binding;

public final class HotelDetailClickTrack$$InjectAdapter extends Binding<HotelDetailClickTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public HotelDetailClickTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.HotelDetailClickTrack", "members/com.evsavel.app.tracking.hotels_search.HotelDetailClickTrack", false, HotelDetailClickTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members prefix requests the supertype's field injector, so this lookup never constructs
    // a BaseTrackingEvent.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", HotelDetailClickTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // getBindings stays empty because the constructor takes no injected arguments.
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public HotelDetailClickTrack get() {
    HotelDetailClickTrack result = new HotelDetailClickTrack();
    // Fields are set after the constructor returns, so they are unavailable while it runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HotelDetailClickTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
