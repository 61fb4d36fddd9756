/*
 * Creates FenceDetectedTrack objects for a Dagger 1 graph with the no-argument constructor, then
 * injects the fields inherited from BaseTrackingEvent through the binding that attach resolves.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.FenceDetectedTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link FenceDetectedTrack} and injects its members.
 */
public final class FenceDetectedTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    // The cast throws ClassCastException if the graph passes an object that is not a
    // FenceDetectedTrack.
    inject((FenceDetectedTrack) object);
  }

  public FenceDetectedTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.FenceDetectedTrack", "members/com.evsavel.app.tracking.tours.FenceDetectedTrack", false, FenceDetectedTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members/ key selects the superclass field injector, not a provider of BaseTrackingEvent
    // objects.
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", FenceDetectedTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseTrackingEvent);
  }

  public FenceDetectedTrack create() {
    FenceDetectedTrack result = new FenceDetectedTrack();
    inject(result);
    return result;
  }

  public void inject(FenceDetectedTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
