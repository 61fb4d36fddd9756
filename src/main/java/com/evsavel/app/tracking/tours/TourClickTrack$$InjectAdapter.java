/*
 * Creates TourClickTrack objects for a Dagger 1 graph with the no-argument constructor, then fills
 * their inherited BaseTrackingEvent fields through the binding that attach resolves.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.TourClickTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link TourClickTrack} and injects its members.
 */
public final class TourClickTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((TourClickTrack) object);
  }

  public TourClickTrack$$InjectAdapter() {
    // The false argument makes the binding non-singleton, so get returns a new track on each call.
    super("com.evsavel.app.tracking.tours.TourClickTrack", "members/com.evsavel.app.tracking.tours.TourClickTrack", false, TourClickTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", TourClickTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only the members set is filled, since construction needs no provider bindings.
    injectMembersBindings.add(baseTrackingEvent);
  }

  public TourClickTrack create() {
    TourClickTrack result = new TourClickTrack();
    inject(result);
    return result;
  }

  public void inject(TourClickTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
