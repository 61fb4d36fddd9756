/*
 * Builds StarModuleShownTrack objects for a Dagger 1 graph and injects the fields they inherit
 * from BaseTrackingEvent. attach must assign the superclass binding before get, create or inject
 * is called.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.StarModuleShownTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link StarModuleShownTrack} and injects its members.
 */
public final class StarModuleShownTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((StarModuleShownTrack) object);
  }

  public StarModuleShownTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.StarModuleShownTrack", "members/com.evsavel.app.tracking.tours.StarModuleShownTrack", false, StarModuleShownTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", StarModuleShownTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only members injection is reported, because construction needs no provider bindings.
    injectMembersBindings.add(baseTrackingEvent);
  }

  public StarModuleShownTrack create() {
    StarModuleShownTrack result = new StarModuleShownTrack();
    inject(result);
    return result;
  }

  public void inject(StarModuleShownTrack object) {
    // Runs the superclass injector on the given object, whether create built it or injectMembers
    // received it.
    baseTrackingEvent.injectMembers(object);
  }
}
