/*
 * Creates CloseBookingPathTrack objects for a Dagger 1 graph and injects the fields they inherit
 * from BaseTrackingEvent. The flow runs from attach, which resolves that binding, to create, which
 * builds the object and runs inject on it.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.CloseBookingPathTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link CloseBookingPathTrack} and injects its members.
 */
public final class CloseBookingPathTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((CloseBookingPathTrack) object);
  }

  public CloseBookingPathTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.CloseBookingPathTrack", "members/com.evsavel.app.tracking.tours.CloseBookingPathTrack", false, CloseBookingPathTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", CloseBookingPathTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only the members set is filled, because the no-argument constructor needs no provider
    // bindings.
    injectMembersBindings.add(baseTrackingEvent);
  }

  public CloseBookingPathTrack create() {
    // Each call builds a new object, because the binding is registered as non-singleton.
    CloseBookingPathTrack result = new CloseBookingPathTrack();
    inject(result);
    return result;
  }

  public void inject(CloseBookingPathTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
