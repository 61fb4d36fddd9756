/*
 * Creates HometownSearchTrack objects for a Dagger 1 graph using the no-argument constructor, then
 * fills the fields it inherits from BaseTrackingEvent. attach must run first, since get, create
 * and inject all go through the binding it assigns.
 */
package com.evsavel.app.tracking.sharingapp;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.sharingapp.HometownSearchTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link HometownSearchTrack} and injects its members.
 */
public final class HometownSearchTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((HometownSearchTrack) object);
  }

  public HometownSearchTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.sharingapp.HometownSearchTrack", "members/com.evsavel.app.tracking.sharingapp.HometownSearchTrack", false, HometownSearchTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members/ key asks for field injection of BaseTrackingEvent rather than a provider, so
    // inherited fields are set on this object and no second object is built.
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", HometownSearchTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseTrackingEvent);
  }

  public HometownSearchTrack create() {
    HometownSearchTrack result = new HometownSearchTrack();
    inject(result);
    return result;
  }

  public void inject(HometownSearchTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
